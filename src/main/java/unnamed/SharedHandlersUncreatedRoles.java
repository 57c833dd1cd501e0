package unnamed;

import android.widget.Toast;

// A role of SharedHandlers that nothing in the tree creates any more, moved here verbatim so that SharedHandlers
// compiles: a toast callback that does nothing.
public final class SharedHandlersUncreatedRoles implements ToastCallback {
  public final byte kind;

  public SharedHandlersUncreatedRoles(byte kind) {
    this.kind = kind;
  }

  @Override
  public final void onToast(Toast toast) {}

}
