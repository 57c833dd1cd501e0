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

// The roles of TaskAdapter that are decompiled library internals, moved here verbatim so that TaskAdapter compiles:
// a signature check's call-through (a), Firestore's transaction and Crashlytics' await continuations (load, kinds
// 2, 3 and any other), the transport event store's metrics reset and context listing (runDatabaseTask, 5 and any
// other), and in-app messaging's event upload (logEvent). Nothing in the tree creates them, so this file stays in
// pending/.
public final class TaskAdapterLibraryParts implements ValueProvider, MetricsLoggerClient.EngagementMetricsLoggerInterface, EventLogger, com.adjust.sdk.sig.s0 {
	public final byte kind;
	public final Object target;
	public TaskAdapterLibraryParts(Object obj, byte b) {
		this.kind = b;
		this.target = obj;
	}
	@Override
	public final Object a(Object obj) {
		return com.adjust.sdk.sig.d.a((com.adjust.sdk.sig.d) this.target, obj);
	}
	@Override
	public final Object load(com.google.android.gms.tasks.Task task2) throws Exception {
		byte b = this.kind;
		Object obj = this.target;
		// Kinds 2 and 3 pick the two Transaction types; any other kind expects a CountDownLatch
		// target.
		switch (b) {
			case 2:
				return Transaction.a((Transaction) obj, task2);
			case 3:
				return com.google.firebase.firestore.Transaction.a((com.google.firebase.firestore.Transaction) obj, task2);
			default:
				return Utils.a((CountDownLatch) obj, task2);
		}
	}
	@Override
	public final Object runDatabaseTask() {
		byte b = this.kind;
		Object obj = this.target;
		switch (b) {
			case 5:
				ConfigStore configStore = (ConfigStore) obj;
				MetricsStore metricsStore = (MetricsStore) configStore.context;
				SQLiteDatabase sQLiteDatabase = metricsStore.getDatabase();
				// Clearing dropped-event counts and stamping the upload time share one
				// transaction, so neither change lands without the other.
				sQLiteDatabase.beginTransaction();
				try {
					sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
					sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + metricsStore.lastUploadTime.getTime()).execute();
					sQLiteDatabase.setTransactionSuccessful();
					return null;
				} finally {
					sQLiteDatabase.endTransaction();
				}
			default:
				LoaderHolder loaderHolder = (LoaderHolder) obj;
				MetricsStore metricsStore2 = (MetricsStore) loaderHolder.metricsStore;
				SQLiteDatabase db = metricsStore2.getDatabase();
				db.beginTransaction();
				ArrayList arrayList;
				try {
					// Only transport contexts with at least one event are returned; distinct stops
					// one row per event.
					Cursor rawQuery = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
					try {
						arrayList = new ArrayList();
						while (rawQuery.moveToNext()) {
							BookRequestBuilder builder = BookRequest2.newBuilder();
							builder.setName(rawQuery.getString(1));
							builder.priority = PriorityMapping.getPriority(rawQuery.getInt(2));
							String string = rawQuery.getString(3);
							// Extras are stored Base64-encoded; a null column stays null rather
							// than becoming an empty array.
							builder.extras = string == null ? null : Base64.decode(string, 0);
							arrayList.add(builder.build());
						}
					} catch (Throwable th) {
						// The cursor is closed on both the failure and the success path before the
						// transaction ends.
						rawQuery.close();
						throw th;
					}
					rawQuery.close();
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				// Notify for each collected transport context once the transaction has ended
				int size = arrayList.size();
				int i = 0;
				while (true) {
					if (i >= size) {
						return null;
					} else {
						((AsyncCallbackHost) loaderHolder.callback).notifyLoaded((BookRequest2) arrayList.get(i), 1, false);
						i++;
					}
				}
		}
	}
	@Override
	public final void logEvent(byte[] bArr) {
		TransportClientModule.a((EventUploader) this.target, bArr);
	}
}
