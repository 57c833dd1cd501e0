/*
 * A click listener that opens WebBrowserCustomStorageActivity from the server management activity
 * and attaches ExtraValues.value as an intent extra. The kind byte picks which of two extra names
 * is used, and nothing else differs between the branches.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.bookshelf.BookInfoServerManagementActivity;
import jp.galnorex.kreader.android.epub.bookshelf.WebBrowserCustomStorageActivity;

public final class ServerLinkClickListener implements View.OnClickListener {
	public final byte kind;
	public final BookInfoServerManagementActivity activity;
	public final Context context;
	public ServerLinkClickListener(BookInfoServerManagementActivity bookInfoServerManagementActivity, Context context, byte b) {
		this.kind = b;
		this.activity = bookInfoServerManagementActivity;
		this.context = context;
	}
	@Override
	public final void onClick(View view) {
		byte b = this.kind;
		Context context = this.context;
		Context context2 = this.activity;
		// Only kind 0 takes the first branch. Every other byte value falls to default.
		switch (b) {
			case 0:
				SQLiteDatabase sQLiteDatabase = BookInfoServerManagementActivity.sharedDatabase;
				Intent intent = new Intent(context, WebBrowserCustomStorageActivity.class);
				int equals = ClientStreamTracer$1.equals();
				// The extra's name comes from this string passed through
				// ClientStreamTracer$1.equals with 47. The default branch uses a different string
				// and 4, so each kind gives its own key.
				String s = equals * 5 % equals == 0 ? "lebf|yFbxjx}~Oxjk)/%0\u00147)#=*>\u001f5=+" : TextCodec.decode(71, "\u0017):9<#?*");
				intent.putExtra(ClientStreamTracer$1.equals(s, 47), ExtraValues.value);
				// The intent is built with the stored context but started through the activity.
				context2.startActivity(intent);
				return;
			default:
				SQLiteDatabase sQLiteDatabase2 = BookInfoServerManagementActivity.sharedDatabase;
				Intent intent2 = new Intent(context, WebBrowserCustomStorageActivity.class);
				int equals2 = ClientStreamTracer$1.equals();
				String s2 = equals2 * 3 % equals2 == 0 ? "gpusgdY\u007fc\u007fohuBwg`|xpkIhtxh}kTxrf" : ClientStreamTracer$1.equals("504bmn=;kf>i>w{$z!&|q.(/qy(zxje3aaof2j=", 83);
				intent2.putExtra(ClientStreamTracer$1.equals(s2, 4), ExtraValues.value);
				context2.startActivity(intent2);
				return;
		}
	}
}
