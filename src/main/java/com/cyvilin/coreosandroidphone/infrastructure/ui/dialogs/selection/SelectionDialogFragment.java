package com.cyvilin.coreosandroidphone.infrastructure.ui.dialogs.selection;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreRecyclerView;
import com.cyvilin.coreosandroidphone.infrastructure.ui.widgets.CoreTextView;
import com.coresmarthome.coreprime.phone.R;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This is an android dialog which shows the list of items which can be selected
 * and passed to the event. This fragment doesn't have any logic of handling the
 * logic of the click event.
 */
public class SelectionDialogFragment extends Hilt_SelectionDialogFragment {

    /**
     * List of items which are needed to be passed to the Adapter.
     */
    public List items;
    public String title;
    public ItemSelectListener itemSelectListener;
    public Object selectedItem;

    /**
     * Recycler view to show the dialog items.
     */
    @BindView(R.id.crv_items)
    public CoreRecyclerView crvItems;

    /**
     * Text view title
     */
    @BindView(R.id.ctv_title)
    public CoreTextView ctvTitle;

    @Inject
    public SelectionDialogAdapter adapter;

    /**
     * View model for holding the reference.
     */
    public SelectionDialogViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Not cancelable, so back and outside taps do not close it. Only a selection or the close
        // button dismisses it.
        setStyle(STYLE_NO_TITLE, R.style.CoreTheme_Dialog);
        setCancelable(false);

        // Create a ViewModel the first time the system calls the fragment's onCreate() method.
        // Re-created fragments receive the same SelectionDialogViewModel instance.
        viewModel = new ViewModelProvider(this).get(SelectionDialogViewModel.class);

        // These fields are set only by show() on a new instance and are null after the system
        // re-creates the fragment. In that case the ViewModel keeps the values from the first
        // creation.
        if (savedInstanceState == null) {
            // So, it means that this is new. We should pass a reference
            // to the ViewModel
            viewModel.items = items;
            viewModel.title = title;
            viewModel.itemSelectListener = itemSelectListener;
            viewModel.selectedItem = selectedItem;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // We need to set the gravity to bottom to the dialog
        getDialog().getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // Bind the views
        ButterKnife.bind(this, view);

        ctvTitle.setText(viewModel.title);

        crvItems.setLayoutManager(new LinearLayoutManager(getContext()));
        crvItems.setAdapter(adapter);

        // A null list from the caller becomes empty so the adapter never reads a null list.
        adapter.items = viewModel.items;
        if (adapter.items == null) {
            adapter.items = new ArrayList(0);
        }
        // Notify the adapter's observers that the data set changed.
        adapter.notifyDataSetChanged();

        // This is set in the same pass as the adapter, before layout creates rows, because each
        // holder copies the selection and listener when it is created.
        adapter.selectedObject = viewModel.selectedItem;
        // Set the item select listener.
        adapter.itemSelectListener = (object) -> {
            if (viewModel.itemSelectListener != null) {
                viewModel.itemSelectListener.onItemSelected(object);
            }

            // Runs after the listener, so one pick both reports the item and closes the dialog.
            dismiss();
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fargment_selection_dialog, container, false);
    }

    /**
     * This methods asks for activity to show the dialog items.
     *
     * @param fragmentManager Need it to show the dialog box.
     * @param items           List of the items.
     * @param selectedItem    Current selected item, if any, null can be passed
     * @param title           Title of the items.
     */
    public static void show(FragmentManager fragmentManager, List items, String title,
                            Object selectedItem, ItemSelectListener itemSelectListener) {
        SelectionDialogFragment dialogFragment = new SelectionDialogFragment();
        // The caller's list is stored, not copied. Later changes by the caller reach the adapter.
        dialogFragment.items = items;
        dialogFragment.title = title;
        dialogFragment.itemSelectListener = itemSelectListener;
        dialogFragment.selectedItem = selectedItem;

        // The tag under which the dialog is added to the fragment manager.
        dialogFragment.show(fragmentManager, "SelectionDialog");
    }
}
