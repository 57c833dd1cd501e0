/*
 * Reacts to the end of a storage location change run through a MediaSessionHelper, held in
 * tertiary; primary is a list of FileWrapper entries and secondary a PageEditorHolder that shows
 * messages. Both callbacks reach the Application by walking from the helper's holder to its
 * handler and then to that handler's target, which must be an Activity. onFinished, for kind 1
 * only, clears the application's busy flag and shows one message. onComplete clears the flag for
 * every kind, refreshes each listed file and its parent, saves the holder's directory URI under a
 * key chosen by the storage location, and then shows another message.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.ApplicationPreferenceActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

// The kind of AsyncCallbackHost that nothing in the tree creates any more (kind 1: the book storage location's
// change, its end and its failure, over a MediaSessionHelper), moved here verbatim so that the hub compiles. This
// file stays in pending/.
public final class AsyncCallbackHostUncreatedRoles implements ActionCallback {
public Object primary;
public Object secondary;
public Object tertiary;
public final byte kind;

 /**
  * The arguments are rotated: arg0 goes to tertiary, arg1 to primary and arg2 to secondary, so the
  * helper must come first.
  */
 public AsyncCallbackHostUncreatedRoles(Object arg0, Object arg1, Object arg2, byte arg3)
 {
 this.kind = arg3; 
 tertiary = arg0;
 primary = arg1;
 secondary = arg2;
 return;
 }

	public final void onFinished() {
    	// Any kind other than 1 does nothing here and leaves busy set.
    	switch (this.kind)
        {
            case 1: { 
            ((ApplicationStatus)((Activity)((ShelfActionHandler)((ShelfHolder)((MediaSessionHelper)this.tertiary).holder).handler).target).getApplication()).busy = false;
            ((PageEditorHolder)this.secondary).showMessage(2131886848); 
            break;
            }
            
        }
	}

    @Override
    public final void onComplete() {
        MediaSessionHelper helper = (MediaSessionHelper) this.tertiary;
        ShelfHolder holder = (ShelfHolder) helper.holder;
        ApplicationStatus application = ((ApplicationStatus)((Activity) ((ShelfActionHandler) holder.handler).target).getApplication());
        application.busy = false;
        ArrayList zwmap = (ArrayList)this.primary;
        // The size is read once before the loop, so the list must not change while it runs; each
        // entry's parent is fetched, then both the entry and its parent are refreshed.
        for (int ii = 0, versions0 = zwmap.size(); ii < versions0; ++ii) {
            FileWrapper thisReading = (FileWrapper)zwmap.get(ii);
            FileWrapper parent = thisReading.getParentFile();
            thisReading.refresh();
            parent.refresh();
        }
        
        SharedPreferences.Editor editor = ((SharedPreferences) holder.preferences).edit();
        // Only ordinals 0 and 1 of StorageLocation are handled, and each writes the directory URI
        // under its own key.
        int ordinal = ((StorageLocation) holder.location).ordinal();
        if (ordinal == 0) {
            int equals = ClientStreamTracer$1.equals();
            int ou1 = equals * 5 % equals;
            String keySeed = ou1 == 0 ? "" : StringDecoder.decodeXor(27, "");
            editor.putString(ClientStreamTracer$1.equals(keySeed, 19), ((FileWrapper) holder.directory).getUriString());
        } else if (ordinal == 1) {
            int equals4 = ClientStreamTracer$1.equals();
            int ou2 = (equals4 << 2) % equals4;
            String keySeed = ou2 != 0 ? StringDecoder.decodeXor(71, "") : "";
            editor.putString(ClientStreamTracer$1.equals(keySeed, 2475), ((FileWrapper) holder.directory).getUriString());
        } else {
            // Any other location throws UnsupportedOperationException before commit, so nothing is
            // saved and no message is shown, although busy has already been cleared.
            StringBuilder builder = new StringBuilder().append((StorageLocation) holder.location);
            int equals = ClientStreamTracer$1.equals();
            int ou3 = (equals << 1) % equals;
            String messageSeed = ou3 == 0 ? "" : StringDecoder.decodeXor(124, "");
            String message = com.adjust.sdk.sig.v3.c(14, messageSeed, builder);
            throw new UnsupportedOperationException(message);
        }
        // commit writes the preference synchronously on the calling thread before the message
        // appears.
        editor.commit();
        if ((Activity) ((ShelfActionHandler) holder.handler).target instanceof ApplicationPreferenceActivity) {
        	((FileWrapper) holder.directory).getUriString();
        }
        ((PageEditorHolder)this.secondary).showMessage(2131886494);
    }
}
