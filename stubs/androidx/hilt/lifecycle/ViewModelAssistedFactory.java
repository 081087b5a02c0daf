// Stands in for androidx.hilt.lifecycle 1.0.0-alpha (androidx.hilt:hilt-lifecycle-viewmodel), which is
// not served. Builds one ViewModel from the SavedStateHandle of its owner.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {
    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
