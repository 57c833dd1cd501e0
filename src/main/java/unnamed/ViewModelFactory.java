/*
 * Each create call builds a new DefaultViewModel around a new ViewModelInstance wrapping the
 * application's generated component, whatever class is asked for.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

// Makes a viewer activity's DefaultViewModel (kind 0) from the application's component.
public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Context context;

    public ViewModelFactory(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        Object component = ((GeneratedComponent) this.context.getApplicationContext()).generatedComponent();
        // modelClass.cast throws ClassCastException unless the requested class is DefaultViewModel
        // or one of its supertypes.
        return modelClass.cast(new DefaultViewModel(new ViewModelInstance((ComponentHolder) component)));
    }
}
