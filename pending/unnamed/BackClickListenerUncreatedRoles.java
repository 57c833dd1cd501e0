package unnamed;

import android.view.View;

// A role of BackClickListener that nothing creates (its default kind: the cancel button of a task, TaskRunner2,
// which is missing), moved here verbatim so that the back buttons compile.
public final class BackClickListenerUncreatedRoles implements View.OnClickListener {
    public final byte kind;
    public final Object target;

    public BackClickListenerUncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            default:
                TaskRunner2 this$010 = (TaskRunner2) obj;
                this$010.cancel();
                return;
        }
    }
}
