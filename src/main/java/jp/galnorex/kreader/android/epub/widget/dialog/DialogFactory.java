package jp.galnorex.kreader.android.epub.widget.dialog;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import unnamed.AsyncCallbackHost;
import unnamed.BaseViewModel;
import unnamed.CreationExtras2;
import unnamed.EpubDialogViewModel;

/** Builds the view model of the viewer's message dialog from its saved arguments and the viewer's scope. */
public final class DialogFactory implements ViewModelProvider.Factory {
    public final AsyncCallbackHost scope;

    public DialogFactory(AsyncCallbackHost scope) {
        this.scope = scope;
    }

    @Override
    public final BaseViewModel create(KClass modelClass, CreationExtras extras) {
        return new EpubDialogViewModel(SavedStateHandleSupport.createSavedStateHandle(extras), scope);
    }
}
