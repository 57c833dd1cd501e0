/*
 * Handles a dialog button on the cover-image screen, with the action chosen by the type byte. Type
 * 0 starts an intent whose data URI carries the app's package name, using request code 1002. Any
 * other value selects the first tab and cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.bookshelf.CoverSelectImageActivity;

public final class CoverSelectPermissionListener implements DialogInterface.OnClickListener {

    /**
     * Selects the branch in onClick: 0 launches the intent, and any other value resets the tabs.
     */
    public final byte type;
    // слушаем выбор картинки для обложки
    public final CoverSelectImageActivity activity;

    public CoverSelectPermissionListener(CoverSelectImageActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        final CoverSelectImageActivity activity1 = activity;
        switch (type){
            case 0:
                // открываем окно настроек приложения
                Intent settingsIntent = new Intent(ClientStreamTracer$1.equals("", 15));
                // Uri.fromParts puts the package name in the scheme-specific part and leaves the
                // fragment null.
                Uri uri = Uri.fromParts(ClientStreamTracer$1.equals("", 4)/* scheme */, activity1.getPackageName(), null);
                settingsIntent.setData(uri);
                // Request code 1002 comes back to the activity's onActivityResult. This branch
                // does not cancel the dialog itself.
                activity1.startActivityForResult(settingsIntent, 1002);
                return;
            default:
                // выбираем первую вкладку и закрываем диалог
                activity1.tabLayout.getTabAt(0).select();
                dialog.cancel();
        }
    }

}
