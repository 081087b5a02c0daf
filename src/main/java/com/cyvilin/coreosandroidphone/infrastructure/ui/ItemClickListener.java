/*
 * Callback interface that receives the clicked item of type T.
 */
package com.cyvilin.coreosandroidphone.infrastructure.ui;

public interface ItemClickListener<T>{

    void onItemClicked(T item);

}
