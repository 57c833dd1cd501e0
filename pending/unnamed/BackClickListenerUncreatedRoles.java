package unnamed;

import android.view.View;

// The default kind of BackClickListener (a TaskRunner2's cancel button), moved here verbatim so that
// BackClickListener compiles: nothing in the tree creates a BackClickListener of that kind, nor a TaskRunner2. This
// file stays in pending/.
public final class BackClickListenerUncreatedRoles implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public BackClickListenerUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            default:
                TaskRunner2 this$010 = (TaskRunner2) obj;
                this$010.cancel();
                return;
        }
    }
}
