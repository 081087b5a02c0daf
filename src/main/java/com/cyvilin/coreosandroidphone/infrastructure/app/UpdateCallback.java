/*
 * Retrofit callback that turns the update server's list into an UpdateResult posted to LiveData.
 * Only items newer than the fixed current version are kept. If none are kept the result is
 * NoUpdateAvailable; if any kept item is forced it is UpdateRequired, and otherwise
 * UpdateOptional. A missing body or list also gives NoUpdateAvailable, and a transport failure
 * gives Failed.
 */
package com.cyvilin.coreosandroidphone.infrastructure.app;

import com.cyvilin.coreosandroidphone.data.model.UpdateItem;
import com.cyvilin.coreosandroidphone.data.model.UpdateList;
import com.cyvilin.coreosandroidphone.data.model.UpdateResult;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateCallback implements Callback<UpdateList> {

  public final UpdateManager updateManager;
  public final MediatorLiveData<UpdateResult> updateResultLiveData;

  public UpdateCallback(UpdateManager updateManager, MediatorLiveData<UpdateResult> result) {
    this.updateManager = updateManager;
    this.updateResultLiveData = result;
  }

  @Override
  public void onResponse(Call<UpdateList> call, Response<UpdateList> response) {
    if (response.body() != null && response.body().getUpdateList() != null) {
      ArrayList<UpdateItem> updatesList = new ArrayList<>();
      boolean forceUpdate = false;
      for (UpdateItem item: response.body().getUpdateList()) {
        // Compare the item's version with the installed one, part by part
        String[] newParts = item.getVersion().split("\\.");
        String[] currentParts = "3.0.25".split("\\.");
        int length = Math.min(newParts.length, currentParts.length);
        boolean newer = newParts.length > currentParts.length;
        for (int i = 0; i < length; i++) {
          // Each compared part must be a decimal integer; a part such as "25b" makes parseInt
          // throw NumberFormatException out of onResponse.
          int newPart = Integer.parseInt(newParts[i]);
          int currentPart = Integer.parseInt(currentParts[i]);
          if (newPart != currentPart) {
            newer = newPart > currentPart;
            break;
          }
        }
        if (newer) {
          updatesList.add(item);
          if (item.isForceUpdate()) {
            forceUpdate = true;
          }
        }
      }
      if (updatesList.size() == 0) {
        // postValue hands the value to the main thread, so it works from whichever thread Retrofit
        // runs this callback on.
        updateResultLiveData.postValue(new UpdateResult(UpdateResult.Status.NoUpdateAvailable));
      } else {
        updateResultLiveData.postValue(new UpdateResult(forceUpdate ? UpdateResult.Status.UpdateRequired : UpdateResult.Status.UpdateOptional, updatesList));
      }
    } else{
      updateResultLiveData.postValue(new UpdateResult(UpdateResult.Status.NoUpdateAvailable));
    }
  }

  @Override
  public void onFailure(Call<UpdateList> call, Throwable t) {
    updateResultLiveData.postValue(new UpdateResult(UpdateResult.Status.Failed));
  }
}
