package unnamed;

import jp.galnorex.kreader.android.epub.EntryApplication;

// The store's session cookie: its name (a hidden string) and the site that it is set for.
public final class ConfigReader {
    public static final String cookieName = "";
    public static final String siteUrl = EntryApplication.mContext.getString(R.string.cookies);
}
