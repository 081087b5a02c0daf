/*
 * Contract for SIP users by username: createSipUser makes one and getSipUser fetches one, each
 * delivering a SipUser to the listener.
 */
package com.cyvilin.coreosandroidphone.data.repos;

import com.cyvilin.coreosandroidphone.data.model.SipUser;
import com.cyvilin.coreosandroidphone.infrastructure.domain.Repository;
import com.cyvilin.coreosandroidphone.infrastructure.domain.ServiceListener;

public interface SipUserRepository extends Repository {

    public void createSipUser(String username, ServiceListener<SipUser> listener);

    public void getSipUser(String username, ServiceListener<SipUser> listener);
}
