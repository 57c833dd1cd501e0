package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.talbeza.bookreader.BookPageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.zip.ZipEntry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionBarConfig;
import unnamed.BaseReaderActivity;
import unnamed.BookItem;
import unnamed.ConfigSource2;
import unnamed.FileWrapper;
import unnamed.HighlightRecord;
import unnamed.IndexedBounds;
import unnamed.KanaTextUtils;
import unnamed.LifecycleCallbacks;
import unnamed.PageCallback;
import unnamed.PageEntry;
import unnamed.PageMenuHelper;
import unnamed.Orientation;
import unnamed.Playback;
import unnamed.StringDecoder;
import unnamed.ServiceBridge;
import unnamed.UriReference;
import unnamed.ViewLifecycle;
import unnamed.ZipArchive;

public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {
    public String authorText;
    public HashMap cachedValues;
    public String cropImagePath;
    public boolean hasPendingLoad;
    public String cropLabel;
    public LinkedList bookmarkList;
    public BookPageView pageView;
    public boolean isLoading;
    public ConfigSource2 bookInfo;
    public BookItem settings;
    public View overlayView;
    public String bookId;
    public String epubRoot;
    public FrameLayout contentContainer;
    public LinearLayout bottomBarLayout;
    public View contentView;
    public ActionBarConfig settingsStore;
    public ServiceBridge highlightStore;
    public boolean forceReload;
    public boolean hasScrollRatio;
    public boolean isRestored;
    public int lastPageNumber;
    public boolean isInitialized;
    public boolean isPageLoading;
    public boolean hasError;
    public boolean isHighlightEnabled;
    public boolean firstLoad;
    public boolean isDirty;
    public boolean isDestroyed;
    public final PageMenuHelper uiHandler;

    public PageViewActivity() {
        this.forceReload = false;
        this.hasScrollRatio = false;
        this.isRestored = false;
        // Integer.MIN_VALUE is the starting value before any page number is recorded.
        this.lastPageNumber = Integer.MIN_VALUE;
        this.isInitialized = false;
        this.isPageLoading = false;
        this.hasError = false;
        this.isHighlightEnabled = true;
        // Starts true so the first highlight sync treats view-only ids as new records for the
        // store.
        this.firstLoad = true;
        this.isDirty = false;
        this.isDestroyed = false;
        this.uiHandler = new PageMenuHelper(this);
    }

    public final void saveLocation(final String cropLabel) {
        this.cropLabel = cropLabel;
        // The title is cached on every call, even when the label write is skipped.
        this.cropImagePath = this.settings.getTitle();
        final String savedLabel = this.settingsStore.getEntry(this.bookId).getLabel();
        // The label is written to both the store and the settings only when it differs from the
        // stored one. An empty new label over an empty stored label is a no-op, but an empty label
        // over a non-empty one is still written.
        if (KanaTextUtils.isEmpty(savedLabel)) {
            if (KanaTextUtils.isEmpty(cropLabel)) {
                return;
            }
            this.settingsStore.setLabel(this.bookId, cropLabel);
            this.settings.setLabel(cropLabel);
            return;
        }
        if (savedLabel.equals(cropLabel)) {
            return;
        }
        this.settingsStore.setLabel(this.bookId, cropLabel);
        this.settings.setLabel(cropLabel);
    }

    public final void syncHighlights() {
        final String textHighlightData = this.pageView.getTextHighlightData();
        final ArrayList list = new ArrayList();
        if (!KanaTextUtils.isEmpty(textHighlightData)) {
            try {
                final JSONArray jsonArray = new JSONArray(textHighlightData);
                for (int i = 0; i < jsonArray.length(); i++) {
                    final JSONObject jsonObject = jsonArray.getJSONObject(i);
                    final String id = jsonObject.optString(StringDecoder.decode(1677, "dj"));
                    if (!KanaTextUtils.isEmpty(id) && !id.equals(StringDecoder.decode(4, "ma"))) {
                        list.add(id);
                    }
                }
                // Ids read from the view are pushed back to it only after the first load; on the
                // first load they are kept so that any not yet stored can be saved below.
                if (!list.isEmpty() && !this.firstLoad) {
                    this.pageView.A((String[]) list.toArray(new String[list.size()]));
                }
            } catch (JSONException ignored) {
                // unreadable highlight data is skipped
            }
        }
        final ArrayList records = this.highlightStore.getHighlights(this.bookId);
        final ArrayList entries = new ArrayList();
        for (int recordCount = records.size(), j = 0; j < recordCount; j++) {
            final HighlightRecord record = (HighlightRecord) records.get(j);
            final String id = record.id;
            final String data = record.data;
            final String decoded = StringDecoder.decode(40, "ffxfma");
            entries.add(new PageEntry(record.getPage(), id, data, decoded));
            // Every id already in the store is dropped here, so the list ends up holding only ids
            // the view has but the store lacks.
            list.remove(record.id);
        }
        // The view receives exactly the stored records each time, replacing what it had; an empty
        // store passes an empty array.
        this.pageView.b((PageEntry[]) entries.toArray(new PageEntry[0]), null, false);
        if (!list.isEmpty()) {
            // Ids found only in the view are copied into the store on the first load alone. Each
            // is filed under the edge page and the current total page count, not under its own
            // page.
            if (this.firstLoad) {
                for (int n = list.size(), i = 0; i < n; ++i) {
                    final String id = (String) list.get(i);
                    final ServiceBridge store = this.highlightStore;
                    final String bookId = this.bookId;
                    final String highlightJson = normalizeEmpty(this.findHighlight(id).toString());
                    store.addHighlight(bookId, getEdgePageNumber(true), highlightJson, this.pageView.getTotalPageCount());
                }
            }
        }
    }

    public String getAuthor() {
        return null;
    }

    public final UriReference[] getTableOfContents() {
        if (bookInfo == null) {
            return null;
        } else {
            String name = bookInfo.getName();
            if (name == null) {
                return null;
            } else {
                try {
                    FileWrapper root = new FileWrapper(epubRoot);
                    if (!root.exists()) {
                        return null;
                    }

                    // 実体が無い場合も除外する
                    if (!root.isSymlink()) {
                        if (!new FileWrapper(root.getName() + "/" + name).exists()) {
                            return null;
                        }
                    } else {
                        ZipArchive zipFile = new ZipArchive(epubRoot);
                        ZipEntry entry = zipFile.findEntry(name);
                        if (entry == null) {
                            return null;
                        }
                    }
                } catch (IOException ex) {
                    return null;
                }

                UriReference[] tables = bookInfo.getTables();
                // An empty table array is reported as null, so callers only ever see null or a
                // non-empty array.
                if (tables.length <= 0) {
                    return null;
                } else {
                    return tables;
                }
            }
        }
    }

    /**
     * Returns the first entry whose key matches, or null when none matches or the data is not a
     * JSON array.
     */
    public final JSONObject findHighlight(final String anObject) {
        try {
            final JSONArray jsonArray = new JSONArray(this.pageView.getTextHighlightData());
            for (int i = 0; i < jsonArray.length(); ++i) {
                final JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (anObject.equals(jsonObject.optString(StringDecoder.decode(435, "zp")))) {
                    return jsonObject;
                }
            }
            return null;
        } catch (JSONException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    public final void turnPage(final int n, final int n2, final boolean b) {
        final boolean singleColumnMode = this.isSingleColumnMode();
        IndexedBounds indexedBounds = null;
        // Single-column or vertical reading takes the oldest queued entry; otherwise the newest is
        // taken. Either way the entry is removed from the list.
        if (singleColumnMode || this.getReaderSettings().orientation == Orientation.VERTICAL) {
            indexedBounds = (IndexedBounds) this.bookmarkList.poll();
        } else {
            indexedBounds = (IndexedBounds) this.bookmarkList.pollLast();
        }
        int intValue;
        // With nothing queued, the turn starts from the edge page, and the callback gets a null
        // entry.
        if (indexedBounds == null) {
            intValue = this.getEdgePageNumber(true);
        } else {
            intValue = indexedBounds.index;
        }
        this.pageView.G(intValue, n, n2, new PageCallback(this, indexedBounds, b, n, n2));
    }

    @Override
    public final boolean isActive() {
        // Active only while the reader setting is enabled and the book is neither locked nor
        // pending.
        return getReaderSettings().enabled && !settings.isLocked() && !settings.isPending();
    }

    @Override
    public final void onDocumentClosed() {
    }

    @Override
    public final void onDocumentOpened() {
    }

    @Override
    public final void onViewReleased() {
    }
}
