package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

// The user's push registration record was updated (SubscriptionHelper.updateDocument): the waiting caller hears
// the end, as after a fetch with nothing to do; start()'s listener (mode 0) hears success, as when the record is
// added (CallbackHub kind 27); without either the waiting indicator goes.
public final class UpdateHandler implements OnSuccessListener<Object> {
    public final SubscriptionHelper owner;

    public UpdateHandler(SubscriptionHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        if (this.owner.mode == 0) {
            ((StartCallback) this.owner.callback).onResult(ResultCode.SUCCESS);
            return;
        }
        Object target = this.owner.target;
        if (target instanceof ErrorCallback5) {
            ((ErrorCallback5) target).onComplete();
            return;
        }
        SubscriptionHelper.dismissFragmentDialog();
    }
}
