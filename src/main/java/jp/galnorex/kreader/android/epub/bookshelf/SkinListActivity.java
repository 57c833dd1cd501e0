/*
 * Shows stored skins in a grid and hands the one the user taps back to the bookshelf screen.
 * startSkinList opens it with a long extra and a string extra taken from the bookshelf callback's
 * arrays at its bookId. onCreate opens one writable database, shares it among skinAdapter,
 * skinTable and progressHelper, reads every skin record through a cursor and turns each usable
 * record into a map row for ItemListAdapter. onShowBookshelf takes the clicked row view and uses
 * the same helpers and selectedSkinId, so it depends on onCreate having run first.
 */
package jp.galnorex.kreader.android.epub.bookshelf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.Analytics;
import unnamed.AppDatabase;
import unnamed.BaseReaderActivity;
import unnamed.ActionBarConfig;
import unnamed.BookRepository2;
import unnamed.BookEntry4;
import unnamed.DatabaseUpgradeHelper;
import unnamed.ItemListAdapter;
import unnamed.BookRecord;
import unnamed.PageStore;
import unnamed.StringDecoder;

public class SkinListActivity extends BaseReaderActivity {
	public BookRepository2 skinAdapter;
	public PageStore skinTable;
	public AppDatabase progressHelper;

	public GridView gridView;
	/**
	 * Map rows in grid order; only records that pass the cache-or-no-path check in onCreate are
	 * added, so this can hold fewer entries than the cursor returned.
	 */
	public LinkedList skinRows;
	/**
	 * Stays -1 when the launching intent carries no id, and onCreate throws in that case.
	 */
	public long selectedSkinId;

	// raw → view の順番
	public static final int[] viewIds = new int[] { R.id.skin_image_view, R.id.skin_version_text_view,
			R.id.skin_description_text_view };

	/**
	 * Built once in the static block below and handed to ItemListAdapter together with viewIds;
	 * both arrays have three entries.
	 */
	public static final String[] keys;

	static {
		// キー文字列は実行時に復号する
		int seed0 = ClientStreamTracer$1.equals();
		String first = ClientStreamTracer$1.equals(seed0 * 3 % seed0 == 0 ? "" : ClientStreamTracer$1.equals("", 42), 1475);
		int seed1 = ClientStreamTracer$1.equals();
		String second = ClientStreamTracer$1.equals((seed1 << 1) % seed1 == 0 ? "" : StringDecoder.decode(47, ""), 165);
		int seed2 = ClientStreamTracer$1.equals();
		keys = new String[] { first, second,
				ClientStreamTracer$1.equals((seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(38, ""), 179) };
	}

	public static void startSkinList(final BookshelfViewPagerActivity shelfPagerActivity) {

		final Intent intent = new Intent();
		intent.setClass(shelfPagerActivity, SkinListActivity.class);

		int seed = StringDecoder.seed();
		String idKey = StringDecoder.decode(-20, seed * 5 % seed == 0 ? "" : StringDecoder.decode(9, ""));
		// callback.extra and callback.target are both indexed by bookId, so the id and the name
		// come from the same slot.
		long id = ((long[]) shelfPagerActivity.callback.extra)[(int) shelfPagerActivity.bookId];
		intent.putExtra(idKey, id);

		int seed1 = StringDecoder.seed();
		String titleKey = StringDecoder.decode(2107, (seed1 << 1) % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 45));
		intent.putExtra(titleKey, ((BookRecord[]) shelfPagerActivity.callback.target)[(int) shelfPagerActivity.bookId].name);

		shelfPagerActivity.startActivity(intent);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setTitle(ApplicationStatus.secretKeyName);
		setContentView(R.layout.our_skin_list);

		gridView = (GridView) findViewById(R.id.our_skin_grid_view);

		// DBを取得
		SQLiteDatabase dataStore = new DatabaseUpgradeHelper(getApplicationContext()).getWritableDatabase();

		// All three helpers share one database handle, so the reads and deletes in onShowBookshelf
		// go through the same connection.
		skinAdapter = new BookRepository2(this, dataStore);
		skinTable = new PageStore(dataStore);
		progressHelper = new AppDatabase(dataStore);

		skinRows = new LinkedList();
		Cursor cursor = skinTable.queryAllCursor();
		int skinCount = cursor.getCount();
		// Sized from getCount and filled by cursor position, so slot i holds the i-th row of the
		// query result.
		BookEntry4[] skins = new BookEntry4[skinCount];

		try {
			while (cursor.moveToNext()) {
				BookEntry4 skin = new BookEntry4();
				int seed = ClientStreamTracer$1.equals();
				String columnKey = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 35);
				// The id column is looked up by a name built at runtime, and then
				// PageStore.fillRecord fills the rest of the entry from the same cursor row.
				String id = cursor.getString(cursor.getColumnIndex(ClientStreamTracer$1.equals(columnKey, 135)));
				skin.id = id;
				PageStore.fillRecord(skin, cursor);
				skins[cursor.getPosition()] = skin;
			}

		} finally {
			// Closed in finally so the cursor is released even if reading a row throws.
			cursor.close();
		}

		// 取得したスキン情報を表示
		for (int i = 0; i < skins.length; i++) {
			BookEntry4 skinInfo = skins[i];

			HashMap skinRow = new HashMap();

			boolean hasReadDesign = Analytics.hasCache(getApplicationContext(),
					skinInfo.id, skinInfo.revision);


			// A record becomes a row only if Analytics reports a cache for its id and revision, or
			// if it has no path; for example, a record that has a path but no cache is left out of
			// the grid.
			if (hasReadDesign || skinInfo.path == null) {

				int seed = ClientStreamTracer$1.equals();
				String amountKey = seed * 5 % seed == 0 ? "" : StringDecoder.decode(9, "");
				skinRow.put(ClientStreamTracer$1.equals(amountKey, 3009), skinInfo.amount);
				int seed1 = ClientStreamTracer$1.equals();
				String idKey = seed1 * 5 % seed1 == 0 ? "" : StringDecoder.decode(30, "");
				skinRow.put(ClientStreamTracer$1.equals(idKey, -18), skinInfo.id);

				// Status 1 and every other status each put an empty string, under keys built from
				// different arguments.
				if (skinInfo.status == 1) {
					int seed2 = ClientStreamTracer$1.equals();
					String statusKey = seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(24, "");
					skinRow.put(ClientStreamTracer$1.equals(statusKey, 112), "");
				} else {
					int seed2 = ClientStreamTracer$1.equals();
					String statusKey = (seed2 << 2) % seed2 == 0 ? "" : StringDecoder.decode(11, "");
					skinRow.put(ClientStreamTracer$1.equals(statusKey, 117), "");
				}

				skinRows.add(skinRow);
			}
		}

		@SuppressWarnings("unchecked")
		ItemListAdapter itemList = new ItemListAdapter(this, skinRows, R.layout.our_skin_row, keys,
				viewIds, (byte) 1);

		gridView.setAdapter(itemList);

		// BookshelfActivityから渡されたデータ(選択中のID)を格納
		Intent i = getIntent();
		int seed = ClientStreamTracer$1.equals();
		String idKey = (seed << 1) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 49);
		selectedSkinId = i.getLongExtra(ClientStreamTracer$1.equals(idKey, 1173), -1);

		// onCreate returns normally only when both this long id and the string extra below are
		// present; every other case ends in a RuntimeException after the grid adapter has already
		// been set.
		if (selectedSkinId != -1) {
			int seed1 = ClientStreamTracer$1.equals();
			String rowIdKey = seed1 * 3 % seed1 == 0 ? "" : ClientStreamTracer$1.equals("", 79);
			String newFileRowId = getIntent().getStringExtra(ClientStreamTracer$1.equals(rowIdKey, 931));
			if (newFileRowId != null) {
				return;
			}
			int seed2 = ClientStreamTracer$1.equals();
			String messageKey = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 91);
			throw new RuntimeException(ClientStreamTracer$1.equals(messageKey, 675));
		}
		int seed1 = ClientStreamTracer$1.equals();
		String messageKey = seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decode(83, "");
		throw new RuntimeException(ClientStreamTracer$1.equals(messageKey, 1653));
	}

	@Override
	public final void onAfterSetup() {
	}

	@Override
	public final ActionBarConfig createStoreHelper() {
		// Returns the BookRepository2 built in onCreate, so it is null if called before onCreate.
		return skinAdapter;
	}

	@Override
	public final void onPostCreate() {
	}

	/**
	 * Uses the tapped row's version text as the skin name. When isVersionSupported rejects it, the
	 * pending count minus that skin's version is stored for selectedSkinId; for example, 5 pending
	 * and version 3 stores 2. deleteAndNotify then runs, and the name goes back to the caller with
	 * RESULT_OK.
	 */
	public void onShowBookshelf(View v) {
		final Intent intent = new Intent();
		intent.setClass(getApplicationContext(), BookshelfViewPagerActivity.class);

		TextView text = (TextView) v.findViewById(R.id.skin_version_text_view);
		long skinId = selectedSkinId;
		String skinName = String.valueOf(text.getText());
		boolean canApply = skinTable.isVersionSupported(this, skinName, progressHelper.countPendingItems(this, skinAdapter, skinId));
		if (!canApply) {
			int remaining = progressHelper.countPendingItems(this, skinAdapter, skinId)
					- skinTable.getVersionInfo(getApplicationContext(), skinName).version;
			skinAdapter.updateValue(Long.valueOf(skinId), remaining);
		}
		progressHelper.deleteAndNotify(skinId, skinName, this, skinAdapter);
		int seed = StringDecoder.seed();
		String resultKey = seed * 5 % seed == 0 ? "" : StringDecoder.decode(112, "");
		intent.putExtra(StringDecoder.decode(-50, resultKey), String.valueOf(text.getText()));
		setResult(RESULT_OK, intent);

		finish();
	}
}
