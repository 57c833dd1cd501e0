/*
 * A dialog that is also its own lifecycle owner, saved-state owner and holder of a Session that
 * takes its back presses. In onCreate it first attaches the platform back dispatcher to the
 * session on newer Android versions, then restores saved state, and only then dispatches
 * ON_CREATE. Every setContentView and addContentView tags the window's decor view with this dialog
 * before the content goes in. The lifecycle registry is created on first use and dropped in
 * onStop, so each showing of the dialog gets a fresh one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

public class DispatcherOwner extends Dialog implements LifecycleOwner, ConnectionProvider, SavedStateOwner {
   /**
    * Built lazily by getLifecycle and the lifecycle callbacks; onStop sets it back to null.
    */
   public LifecycleRegistry lifecycleRegistry;
   public final SavedStateController savedStateController;
   public final Session session;

   public DispatcherOwner(Context context, int themeResId) {
      super(context, themeResId);
      // The controller built from this owner supplies the registry that getSavedStateRegistry
      // returns.
      SavedStateRegistryOwnerImpl owner = new SavedStateRegistryOwnerImpl(this, new TabMenuCallbackLibraryParts(this, (byte)11));
      this.savedStateController = new SavedStateController(owner);
      this.session = new Session(new DispatchTaskLibraryParts(this, (byte)16));
   }

   /**
    * Gives outside code a way to reach Dialog's default back handling, which the onBackPressed
    * override below bypasses.
    */
   public static final void invokeSuperOnBackPressed(DispatcherOwner owner) {
      owner.superOnBackPressed();
   }

   /**
    * Stores this dialog on the decor view under three tag keys, so views attached to this window
    * can reach it through the decor view.
    */
   public final void setTags() {
      Window window = this.getWindow();
      View decorView = window.getDecorView();
      decorView.setTag(2131298502, this);
      Window secondWindow = this.getWindow();
      View secondDecorView = secondWindow.getDecorView();
      secondDecorView.setTag(2131298503, this);
      Window thirdWindow = this.getWindow();
      View thirdDecorView = thirdWindow.getDecorView();
      thirdDecorView.setTag(2131298504, this);
   }

   @Override
   public void addContentView(View view, ViewGroup.LayoutParams params) {
      // Tags go on before the content is added, so they already exist when the new views are
      // attached.
      this.setTags();
      super.addContentView(view, params);
   }

   @Override
   public final Session getConnection() {
      return this.session;
   }

   @Override
   public final LifecycleListener getLifecycle() {
      LifecycleRegistry registry = this.lifecycleRegistry;
      if(registry == null) {
         registry = new LifecycleRegistry(this);
         this.lifecycleRegistry = registry;
      }

      return registry;
   }

   @Override
   public final SavedStateRegistryBase getSavedStateRegistry() {
      return this.savedStateController.registry;
   }

   @Override
   public final void onBackPressed() {
      // Back presses go through the session instead of straight to Dialog's dismissal.
      this.session.handleBack();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // API 33 is where OnBackInvokedDispatcher exists; the session needs the dispatcher stored
      // before it registers its callback.
      if(Build.VERSION.SDK_INT >= 33) {
         OnBackInvokedDispatcher dispatcher = ApiCompatLibraryParts.getDispatcherFromOwner(this);
         Session session = this.session;
         session.dispatcher = dispatcher;
         session.registerCallback(session.callback);
      }

      // Restoring before ON_CREATE lets observers that react to creation read the restored state.
      this.savedStateController.performRestore(savedInstanceState);
      LifecycleRegistry registry = this.lifecycleRegistry;
      if(registry == null) {
         registry = new LifecycleRegistry(this);
         this.lifecycleRegistry = registry;
      }

      registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
   }

   @Override
   public final Bundle onSaveInstanceState() {
      Bundle bundle = super.onSaveInstanceState();
      // Writes registered state into Dialog's bundle, which comes back as savedInstanceState in
      // onCreate.
      this.savedStateController.performSave(bundle);
      return bundle;
   }

   @Override
   public void onStart() {
      super.onStart();
      LifecycleRegistry registry = this.lifecycleRegistry;
      if(registry == null) {
         registry = new LifecycleRegistry(this);
         this.lifecycleRegistry = registry;
      }

      // A single ON_RESUME moves the registry up through STARTED to RESUMED.
      registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
   }

   @Override
   public void onStop() {
      LifecycleRegistry registry = this.lifecycleRegistry;
      if(registry == null) {
         registry = new LifecycleRegistry(this);
         this.lifecycleRegistry = registry;
      }

      registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
      // A destroyed registry is discarded, so the next lifecycle access after reopening builds a
      // new one.
      this.lifecycleRegistry = null;
      super.onStop();
   }

   @Override
   public void setContentView(int layoutResId) {
      this.setTags();
      super.setContentView(layoutResId);
   }

   @Override
   public void setContentView(View view) {
      this.setTags();
      super.setContentView(view);
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      this.setTags();
      super.setContentView(view, params);
   }

   private void superOnBackPressed() {
      super.onBackPressed();
   }
}
