/*
 * Holds the HomeHub supplied at construction and adds no state or behaviour of its own.
 */
package com.cyvilin.coreosandroidphone.ui.app.scenes.viewmodels;

import androidx.lifecycle.ViewModel;

import com.cyvilin.coreosandroidphone.domain.managers.HomeHub;

public class SceneViewModel extends ViewModel {

    public HomeHub homeHub;

    public SceneViewModel(HomeHub homeHub) {
        this.homeHub = homeHub;
    }
}
