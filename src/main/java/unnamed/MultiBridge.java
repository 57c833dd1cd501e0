package unnamed;

import com.android.billingclient.api.BillingResult;

import android.util.Xml;

import java.io.InputStream;
import java.util.HashMap;

import jp.galnorex.kreader.android.epub.books.SelectingBookshelfListActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;

import org.xmlpull.v1.XmlPullParser;

// Hands a callback on to the object it was made for; made for an XML stream it holds the stream's element tree.
public final class MultiBridge implements BillingServiceConnection, ResultCallback8, ChoiceListener {
    public final Object target;
    // The document element, when made for an XML stream.
    public final ResourceNode root;

    public MultiBridge(Object target) {
        if (target instanceof InputStream) {
            this.root = parse((InputStream) target);
            this.target = this.root;
        } else {
            this.root = null;
            this.target = target;
        }
    }

    public static ResourceNode parse(InputStream input) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, null);
            ResourceNode root = null;
            // The builder's cursor, as the first commit's XML walker (WebViewFactoryAdapter(InputStream)) keeps it:
            // each node adds its children and hands the cursor back to its parent (ResourceNode's NodeHandler).
            MultiCallback3 callback = new MultiCallback3((byte) 2);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    HashMap attributes = new HashMap();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    if (callback.target == null) {
                        root = new ResourceNode();
                        root.name = parser.getName();
                        root.attributes = attributes;
                        callback.target = root;
                    } else {
                        ((NodeHandler) callback.target).addChild(callback, parser.getName(), attributes);
                    }
                } else if (event == XmlPullParser.TEXT && callback.target != null && !parser.isWhitespace()) {
                    ((NodeHandler) callback.target).setValue(parser.getText());
                } else if (event == XmlPullParser.END_TAG && callback.target != null) {
                    ((NodeHandler) callback.target).exportParent(callback);
                }
            }
            return root;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // The shelf choice screen's question about books on other shelves was answered.
    @Override
    public final void onSelected(ShelfTarget shelfTarget) {
        ((SelectingBookshelfListActivity) this.target).applySelection(shelfTarget);
    }

    // The version check of the start (MultiDownloadTask kind 9): this version may be used, the start goes on to its
    // last step, the import that opens the bookshelf (the first commit's ClickActionListener3 kind 4 over this bridge).
    @Override
    public final void onSuccess() {
        new ClickActionListener3(this, (byte) 4).onClick(null, 0);
    }

    // The server requires a newer version than this one: the start stops here.
    @Override
    public final void onFailure() {
        ((SplashActivity) this.target).finish();
    }

    // The store's billing connection is set up: with it the purchases are restored, without it the start goes on.
    @Override
    public final void onSetupFinished(BillingResult result) {
        BookImporter task = (BookImporter) this.target;
        if (result.getResponseCode() == 0) {
            task.accept(result);
        } else {
            task.finishSetup();
        }
    }

    @Override
    public final void onServiceDisconnected() {
        ((BookImporter) this.target).finishSetup();
    }
}
