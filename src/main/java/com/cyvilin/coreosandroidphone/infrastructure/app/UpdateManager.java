/*
 * Holds the UpdateServer passed in at construction.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import com.cyvilin.coreosandroidphone.data.service.UpdateServer;

public class UpdateManager {

  public UpdateServer updateServer;

  public UpdateManager(UpdateServer updateServer) {
    this.updateServer = updateServer;
  }
}
