/*
 * Adapts a boolean state callback into the visibility of a download icon. The kind byte picks the
 * target view class: true shows the icon (0, VISIBLE) and false hides it (8, GONE).
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.widget.ImageView;

import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

public final class TaskAdapter implements BooleanStateListener {
	public final byte kind;
	public final Object target;
	public TaskAdapter(Object obj, byte b) {
		this.kind = b;
		this.target = obj;
	}
	@Override
	public final void onStateChanged(boolean z) {
		byte b = this.kind;
		Object obj = this.target;
		// Kind 0 expects a BookItemView4 target, kind 11 a BookItemView3, any other kind a BookListItemView.
		switch (b) {
			case 0:
				// A target that does not match its kind throws ClassCastException here.
				ImageView imageView = ((BookItemView4) obj).m_downloadImage;
				do {
					if (!z) {
						imageView.setVisibility(8);
						return;
					}
				} while (!z);
				imageView.setVisibility(0);
				return;
			case 11:
				// BookItemView3's download icon, the same way.
				((BookItemView3) obj).downloadImage.setVisibility(z ? 0 : 8);
				return;
			default:
				// Every kind other than 0 and 11 lands here, so the target must be a
				// BookListItemView.
				ImageView imageView2 = ((BookListItemView) obj).downloadImage;
				do {
					if (!z) {
						imageView2.setVisibility(8);
						return;
					}
				} while (!z);
				imageView2.setVisibility(0);
				return;
		}
	}
}
