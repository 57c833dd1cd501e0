package jp.galnorex.kreader.android.epub.viewer.epub.epubviewer;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talbeza.bookreader.BookPageView;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.comicviewer.ComicViewerActivity;

import unnamed.Logger2;
import unnamed.Book;
import unnamed.LifecycleCallbacks;
import unnamed.ActivityDelegate;
import unnamed.BuildFlags;
import unnamed.Defaults;
import unnamed.RestorePageRunnable;
import unnamed.PageUrlHandler;
import unnamed.TextStyle;
import unnamed.EpubDocument;
import unnamed.ItemEntry2;
import unnamed.BookSource3;
import unnamed.BaseReaderActivity;
import unnamed.ConfigSource2;
import unnamed.Playback;
import unnamed.ChapterGroup;
import unnamed.Source3;
import unnamed.GestureListener2;
import unnamed.DeviceUtils2;
import unnamed.ViewLifecycle;
import unnamed.LayoutOrientation;
import unnamed.LinkRequest;
import unnamed.CipherPair;
import unnamed.FileCache;
import unnamed.StringUtils2;
import unnamed.LoadStatus;

import util001.framework.init.BA;

public class PageViewActivity extends BaseReaderActivity implements LifecycleCallbacks, Playback, ViewLifecycle {
    public static final String EXTRA_FILE_PATH;
    public static final String EXTRA_TARGET_TAG;
    public static final String EXTRA_VIEWER_KEY;
    public static boolean paused;
    public String bookId2;
    public String bookId3;
    public BookPageView pageView;
    public View overlayView2;
    public ConfigSource2 bookInfo;
    public EpubDocument contentData;
    public TextStyle config;
    public TextView pageNumberText;
    public Book settings;
    public TextView bottomLeftLabel;
    public TextView bottomRightLabel;
    public View contentView;
    public String bookTitle;
    public String bookTitle3;
    public View overlayView3;
    public int pageCount = 0;
    public LinearLayout bottomBarLayout;
    public FileCache bookShelf;
    public FrameLayout contentContainer;
    public String cropImagePath;
    public View bottomTapZone;
    public LinkRequest bookmarkManager2;
    public String epubRoot;
    public GestureListener2 bookmarkManager3;
    public ItemEntry2[] menuItems;
    public LinearLayout bottomBar3;
    public String bookId;
    public double lastProgressPercent;
    public int currentPage = 0;
    public boolean isLoading;
    public boolean isLoading2 = false;
    public boolean isDirty = false;
    public CipherPair fileKeys;
    public ActivityDelegate settingsStore;

    public final boolean openFromIntent(Intent intent, Bundle options) {
        Uri uri = intent.getData();
        if (uri == null) {
            return false;
        } else {
            String scheme = ClientStreamTracer$1.equals("", 1325);
            if (!scheme.equals(uri.getScheme())) {
                return false;
            } else {
                this.epubRoot = uri.getPath();
                if (this.epubRoot == null) {
                    return false;
                } else {
                    if (options != null) {
                        String restoredBookId = options.getString(ClientStreamTracer$1.equals(BA.Ya, -10));
                        if (!StringUtils2.isNullOrEmpty(restoredBookId)) {
                            this.settings.setStartPath(restoredBookId);
                        }
                    }

                    BookSource3 file = this.buildRequest(uri);
                    LoadStatus status = file.status;
                    if (status != null) {
                        switch (status.ordinal()) {
                            case 0:
                            case 1:
                                this.showNoticeDialog();
                                return true;
                            case 2:
                                DialogType dialogType = DialogType.LOAD_ERROR;
                                NoticeDialogFragment.newInstance(this, dialogType).p(this.n0(), dialogType.name());
                                return true;
                            default:
                                return true;
                        }
                    }

                    Source3 content = file.getContent();
                    if (content != null) {
                        ConfigSource2 metadata = file.getMetadata();
                        if (metadata != null) {
                            this.bookInfo = file.getMetadata();
                        }
                    }

                    boolean isComic = this instanceof ComicViewerActivity;
                    if (!isComic) {
                        this.contentData = (EpubDocument) file.getContent();
                        this.contentData.columnCount = 1;
                    }

                    if (BuildFlags.isAnimationEnabled()) {
                        this.pageView.setSlideAnimationDuration(this.getViewerSettings().slideDuration);
                    }

                    if (BuildFlags.isAnimationEnabled()) {
                        this.pageView.setSlideAnimationDuration(this.getViewerSettings().slideDuration);
                    }

                    if (!this.settings.isFixedLayout()) {
                        int fontSize = this.getViewerSettings().fontSize;
                        if (fontSize <= 0) {
                            Logger2.logError();
                            return false;
                        }
                        this.config.fontSize = fontSize;
                        if (this.getViewerSettings().applyFontSize) {
                            this.config.setTextScale(this.getViewerSettings().fontSize);
                        }

                        this.setFontScale(this.getViewerSettings().fontScaleEnabled ? this.getViewerSettings().fontScale : -1);
                        this.setPageMargins(this.getViewerSettings().marginTop, this.getViewerSettings().marginSide, this.getViewerSettings().marginBottom);
                        this.applyColorTheme(this.getViewerSettings().colorTheme);
                        this.config.spreadPortrait = this.getViewerSettings().spreadEnabled;
                        this.config.spreadLandscape = this.getViewerSettings().spreadEnabled;
                        this.config.baseFontSize = 12;
                        this.config.fontFamily = Defaults.FONT_FAMILY;
                        file.reset();
                    } else {
                        this.config.spreadPortrait = false;
                        this.pageView.setSlideAnimationDuration(this.getLayoutId());
                        if (isComic) {
                            this.config.pageMargin = 0;
                            this.pageView.setKeepScale(true);
                            if (this.getViewerSettings().orientation == LayoutOrientation.VERTICAL) {
                                this.config.scrollDirection = 2;
                            }
                        }
                    }

                    if (this.settings.isScrambled() && this.settings.getScrambleInfo().version >= 1) {
                        this.pageView.setFileScrambleKey(this.fileKeys.scrambleKey);
                        this.pageView.getFileScrambleKey();
                        this.pageView.setFileScrambleListener(new PageUrlHandler(this));
                    }

                    if (!isComic) {
                        String externalPath = DeviceUtils2.findLocalPath(this.getApplicationContext(), this.bookId2);
                        if (externalPath != null) {
                            this.pageView.y0 = externalPath;
                        }
                    }

                    if (!this.isPaused() || this.settings.isPreview()) {
                        String bookPath = this.bookShelf.getHighlights(this.bookId2);
                        if (bookPath != null) {
                            this.pageView.setTextHighlightData(bookPath);
                        }
                    }

                    if (this.settings.isPreview()) {
                        this.bookTitle3 = Uri.decode(this.getIntent().getStringExtra(EXTRA_FILE_PATH));
                    } else {
                        this.bookTitle3 = this.getIntent().getStringExtra(EXTRA_FILE_PATH);
                    }

                    if (!StringUtils2.isNullOrEmpty(this.bookTitle3)) {
                        this.getIntent().removeExtra(EXTRA_FILE_PATH);
                        this.settings.setStartPath(this.bookTitle3);
                        this.settingsStore.saveHistory(this.settings, this.bookTitle3, -1L, this.settings.getStoreId(), this.settings.getTitle(), -1L);
                        if (this.bookTitle3.matches(ClientStreamTracer$1.equals("", 64))) {
                            String targetTag = this.getIntent().getStringExtra(EXTRA_TARGET_TAG);
                            if (!StringUtils2.isNullOrEmpty(targetTag) && targetTag.equals("")) {
                                this.bookmarkManager2 = new LinkRequest(-1761637376, ClientStreamTracer$1.equals("", 1551), this.bookTitle3, ClientStreamTracer$1.equals("", 127));
                            }
                        }
                    }

                    if (this.isLoading) {
                        this.setDisplayMode(this.currentPage);
                        paused = false;
                        ChapterGroup chapters = ((ApplicationStatus) this.getApplication()).pendingChapters;
                        ((ApplicationStatus) this.getApplication()).pendingChapters = null;
                        int savedPageCount = this.pageCount;
                        int savedPage = this.currentPage;
                        // Restore the saved state after the current layout pass
                        new Handler().postDelayed(new RestorePageRunnable(this, chapters, savedPageCount, savedPage, file), 0L);
                    } else if (StringUtils2.isNullOrEmpty(this.settings.getContentUrl())) {
                        this.pageView.y(file.getContent(), null);
                    } else {
                        prefixIfMatching(this.settings.getContentUrl());
                        this.pageView.y(file.getContent(), Uri.parse(prefixIfMatching(this.settings.getContentUrl())));
                    }

                    return true;
                }
            }
        }
    }
}
