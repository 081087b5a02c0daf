package com.cyvilin.coreosandroidphone.infrastructure.app;

import com.cyvilin.coreosandroidphone.data.model.UpdateItem;
import com.cyvilin.coreosandroidphone.data.model.UpdateList;
import com.cyvilin.coreosandroidphone.data.model.UpdateResult;

import d.p.o;

import java.util.ArrayList;

import n.d_2;
import n.e0;
import n.f_2;

/**
 * Turns the server's update list into one UpdateResult; an empty or missing list gives
 * NoUpdateAvailable.
 */
public class UpdateCallback implements f_2<UpdateList> {

  public final UpdateManager updateManager;
  public final o<UpdateResult> updateResultLiveData;

  public UpdateCallback(UpdateManager updateManager, o<UpdateResult> result) {
    this.updateManager = updateManager;
    this.updateResultLiveData = result;
  }

  @Override
  public void onResponse(d_2<UpdateList> call, e0<UpdateList> response) {
    if (response.b != null && response.b.getUpdateList() != null) {
      ArrayList<UpdateItem> updatesList = new ArrayList<>();
      boolean forceUpdate = false;
      for (UpdateItem item: response.b.getUpdateList()) {
        // Compare the item's version with the installed one, part by part
        String[] newParts = item.getVersion().split("\\.");
        String[] currentParts = "3.0.25".split("\\.");
        int length = Math.min(newParts.length, currentParts.length);
        boolean newer = newParts.length > currentParts.length;
        for (int i = 0; i < length; i++) {
          int newPart = Integer.parseInt(newParts[i]);
          int currentPart = Integer.parseInt(currentParts[i]);
          if (newPart != currentPart) {
            newer = newPart > currentPart;
            break;
          }
        }
        if (newer) {
          updatesList.add(item);
          // One forced item among the newer ones makes the whole result UpdateRequired.
          if (item.isForceUpdate()) {
            forceUpdate = true;
          }
        }
      }
      if (updatesList.size() == 0) {
        updateResultLiveData.postValue(new UpdateResult(UpdateResult.Status.NoUpdateAvailable));
      } else {
        updateResultLiveData.postValue(new UpdateResult(forceUpdate ? UpdateResult.Status.UpdateRequired : UpdateResult.Status.UpdateOptional, updatesList));
      }
    } else{
      updateResultLiveData.postValue(new UpdateResult(UpdateResult.Status.NoUpdateAvailable));
    }
  }

  @Override
  public void onFailure(d_2<UpdateList> call, Throwable t) {
    // A failed request reports Failed, not NoUpdateAvailable.
    updateResultLiveData.postValue(new UpdateResult(UpdateResult.Status.Failed));
  }
}
