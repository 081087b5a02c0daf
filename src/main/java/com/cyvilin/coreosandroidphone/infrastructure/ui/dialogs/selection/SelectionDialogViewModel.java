package com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection;

import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * This is a view model which holds up the references of the object which is needed by the dialog
 * to restore back.
 */
public class SelectionDialogViewModel extends ViewModel {
    /**
     * List of items which are needed to be passed to the Adapter.
     */
    public List items;
    /**
     * Holds the dialog's arguments across fragment re-creation, because the fields set by show()
     * are lost then.
     */
    public String title;
    public ItemSelectListener itemSelectListener;
    public Object selectedItem;
}
