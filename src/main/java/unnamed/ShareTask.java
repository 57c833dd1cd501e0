package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import jp.galnorex.kreader.android.epub.viewer.EpubViewerActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Sharing from the EPUB viewer (EpubViewerEventHandler kind 2, ShareEvent; on the IO dispatcher). Kind 1: the
// selected regions of the pages are joined into one picture (EpubViewerActivity.mergePageBitmaps, which asks the
// page view for each page on the main thread) and the picture is sent to the target.
public final class ShareTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareTarget target;
    public final EpubViewerActivity activity;
    public final byte kind;
    public boolean started;

    public ShareTask(ShareTarget target, EpubViewerActivity activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.target = target;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShareTask(this.target, this.activity, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShareTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (!this.started) {
            this.started = true;
            result = this.activity.mergePageBitmaps(this);
            if (result == suspended) {
                return suspended;
            }
        }
        Bitmap snapshot = (Bitmap) result;
        if (snapshot == null) {
            return Unit.INSTANCE;
        }
        String location = MediaStore.Images.Media.insertImage(this.activity.getContentResolver(), snapshot,
                this.activity.getBookTitle(), null);
        if (location == null) {
            return Unit.INSTANCE;
        }
        Uri picture = Uri.parse(location);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // the type under which the media store keeps the picture
        intent.setType(this.activity.getContentResolver().getType(picture));
        intent.putExtra(Intent.EXTRA_STREAM, picture);
        String packageName = this.target == null ? null : this.target.packageName;
        if (packageName != null) {
            intent.setPackage(packageName);
            this.activity.startActivity(intent);
        } else {
            this.activity.startActivity(Intent.createChooser(intent, null));
        }
        return Unit.INSTANCE;
    }
}
