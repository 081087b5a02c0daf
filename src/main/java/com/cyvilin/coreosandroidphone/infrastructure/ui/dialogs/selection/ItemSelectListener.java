package com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection;

/**
 * This is an interface which must be used by the Dialog callback. This will help
 * us in passing the object which is selected.
 */
public interface ItemSelectListener {
    /**
     * Receives the list element itself, not its position.
     */
    void onItemSelected(Object object);
}
