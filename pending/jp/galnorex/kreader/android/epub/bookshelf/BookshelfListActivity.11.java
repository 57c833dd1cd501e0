package jp.galnorex.kreader.android.epub.bookshelf;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import unnamed.StringDecoder;
import unnamed.UriChecker;
import unnamed.BookItem;
import unnamed.BookshelfItemListener;
import unnamed.AppConstants2;
import unnamed.UiProvider;
import unnamed.BookshelfSyncListener;
import unnamed.DatabaseUpgradeHelper;
import unnamed.BookshelfMenuListener;
import unnamed.ParcelWriter;
import unnamed.DeferredTask3;
import unnamed.PrefKeys;
import unnamed.BaseReaderActivity;
import unnamed.AppState;
import unnamed.KanaTextUtils;

public class BookshelfListActivity extends BaseReaderActivity
  implements BookshelfItemListener, UiProvider, BookshelfMenuListener, BookshelfSyncListener
{
  public Uri pendingUri;
  public String extraValue;

  @Override
  public final void onNewIntent(Intent paramIntent)
  {
    StringDecoder.decode(241, "");
    long l = getSharedPreferences(PrefKeys.PREFS_NAME, 0).getLong(PrefKeys.KEY_BOOK_ID, -1L);
    String str = PrefKeys.readSavedBookId(this);
    PrefKeys.clearSavedBookId(this);
    if (l != -1L)
      openBookshelfById(l);
    // Intent already consumed: nothing else to do, not even the super call
    if (paramIntent.getBooleanExtra(StringDecoder.decode(43, ""), false))
      return;
    if (KanaTextUtils.isEmpty(paramIntent.getStringExtra(StringDecoder.decode(23, ""))))
    {
      handled:
      {
        // Reopen the book saved in preferences
        if (paramIntent.getBooleanExtra(StringDecoder.decode(20, ""), false)
            && KanaTextUtils.isEmpty(paramIntent.getStringExtra(StringDecoder.decode(-6, "")))
            && l == -1L
            && !KanaTextUtils.isEmpty(str))
        {
          PrefKeys.saveFlag(this, Boolean.FALSE);
          BookItem localBookItem = DatabaseUpgradeHelper.createContextDao(this).findBook(str);
          if (localBookItem != null && ParcelWriter.isEnabled(this))
            openMyBookList(this, str);
          break handled;
        }
        if (paramIntent.hasExtra(StringDecoder.decode(-63, "")))
        {
          StringDecoder.decode(-59, "");
          startActivityFromIntent(paramIntent);
          break handled;
        }
        if (!paramIntent.hasExtra(StringDecoder.decode(6, "")))
          break handled;
        this.pendingUri = (Uri)paramIntent.getParcelableExtra(StringDecoder.decode(4, ""));
        new Handler().post(new DeferredTask3(this, (byte)0));
        if (this.pendingUri.getHost().equals(StringDecoder.decode(104, ""))
            || this.pendingUri.getHost().equals(StringDecoder.decode(-67, ""))
            || this.pendingUri.getHost().equals(StringDecoder.decode(62, "")))
        {
          Uri localUri = this.pendingUri;
          BookListActivity.clearPreferences(this);
          Intent localIntent = new Intent();
          if (localUri != null)
            localIntent.putExtra(ClientStreamTracer$1.equals("", 6), localUri);
          else
            localIntent.putExtra(ClientStreamTracer$1.equals("", -1), true);
          localIntent.setFlags(872415232);
          localIntent.setFlags(872480768);
          launchShelfWithClass(BookListActivity.class, this, localIntent);
          break handled;
        }
        Uri localUri = this.pendingUri;
        if (paramIntent.getBooleanExtra(StringDecoder.decode(3, ""), false))
        {
          openPreferenceWithUri(localUri);
          break handled;
        }
        if (!UriChecker.isValidUri(localUri))
        {
          if (UriChecker.isLegacyUri(this.pendingUri))
          {
            openBookshelfWithUri(this, this.pendingUri.getQueryParameter(StringDecoder.decode(74, "")), AppConstants2.DEEP_LINK, this.pendingUri);
          }
          else if (UriChecker.isPreferenceUri(this.pendingUri))
          {
            String str3 = this.pendingUri.getQueryParameter(StringDecoder.decode(21, ""));
            StringDecoder.decode(38, "");
            this.pendingUri.getScheme();
            StringDecoder.decode(55, "");
            StringDecoder.decode(-26, "");
            AppState.openPreferencePage(this, str3, false, null);
          }
          break handled;
        }
        StringDecoder.decode(13, "");
        this.pendingUri.getScheme();
        StringDecoder.decode(-47, "");
        if (StringDecoder.decode(2989, "").equals(this.pendingUri.getScheme()))
          openBookshelfClearTop(this, this.pendingUri.getQueryParameter(StringDecoder.decode(-12, "")), AppConstants2.DEEP_LINK);
        else
          BookListActivity.launchMyBooks(this, false, this.pendingUri);
      }
    }
    else
    {
      this.extraValue = paramIntent.getStringExtra(StringDecoder.decode(-67, ""));
      PrefKeys.saveState(this);
    }
    super.onNewIntent(paramIntent);
  }
}
