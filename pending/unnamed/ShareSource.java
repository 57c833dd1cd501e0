package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;

/**
 * A share of the reader (a book, a page image, a link): it names the chooser's title, the intents of the apps it
 * offers first, the sender told of the chosen app, and the plain share intent; share() opens the chooser.
 */
public abstract class ShareSource {

    public Object getDescription(Context context) {
        return null;
    }

    public abstract Object createIntents(Context context);

    public Object createSenderIntent(Context context) {
        return null;
    }

    public abstract Intent createShareIntent(Context context);

    /** The activity of the given app that takes a share, or null when that app is not installed. */
    public static ComponentName resolveComponent(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.setPackage(packageName);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        if (info == null || info.activityInfo == null) {
            return null;
        }
        return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }

    /** Opens the chooser with the source's share intent, its own apps' intents first. */
    public static void share(Context context, ShareSource source) {
        Object title = source.getDescription(context);
        Object sender = source.createSenderIntent(context);
        Intent chooser = Intent.createChooser(source.createShareIntent(context),
                title == null ? null : title.toString(), (IntentSender) sender);
        Object intents = source.createIntents(context);
        if (intents instanceof Intent[]) {
            ArrayList<Intent> initial = new ArrayList<>();
            for (Intent intent : (Intent[]) intents) {
                if (intent != null) {
                    initial.add(intent);
                }
            }
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, initial.toArray(new Intent[0]));
        }
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
