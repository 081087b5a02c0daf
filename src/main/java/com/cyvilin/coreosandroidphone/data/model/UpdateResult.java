/*
 * Outcome of an update check: a Status from the enum plus any update items found.
 */
package com.cyvilin.coreosandroidphone.data.model;

import java.util.List;

public class UpdateResult {
    public enum Status {
        Idle,
        Loading,
        Failed,
        UpdateRequired,
        UpdateOptional,
        NoUpdateAvailable
    }

    /**
     * Both constructors assign status, so the Idle initializer is always replaced by the
     * constructor's argument; the one-argument constructor leaves updateItems null.
     */
    public Status status = Status.Idle;
    public List<UpdateItem> updateItems;

    public UpdateResult(Status status) {
        this.status = status;
    }

    public UpdateResult(Status status, List<UpdateItem> updateItems) {
        this.status = status;
        this.updateItems = updateItems;
    }

    public Status getStatus() {
        return status;
    }

    public List<UpdateItem> getUpdateItems() {
        return updateItems;
    }
}
