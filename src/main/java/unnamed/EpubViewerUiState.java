/*
 * Immutable snapshot of what an EPUB viewer screen shows: tutorial, loading and blank-screen
 * flags, the top and bottom menu state, title, search and share availability, audio playback, page
 * position, book bounds, a page-history Uri and a notes-conflict flag. The constructor rejects
 * null in its seven object parameters, and EMPTY supplies the default instance. equals, hashCode
 * and toString all walk the sixteen instance fields in constructor order, so a new field has to be
 * added to each of them to keep equal states hashing alike.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public final class EpubViewerUiState {

    /**
     * Default state with every flag false, blank message and title, a sentinel menu state, default
     * alignment and playback, and the page values of PageIndicator.EMPTY.
     */
    public static final EpubViewerUiState EMPTY;
    public final boolean isCompactModeTutorialVisible;
    public final boolean isLoadingIndicatorVisible;
    public final String loadingIndicatorMessage;
    public final boolean isBlankScreenVisible;
    public final MenuTopState menuTopState;
    public final String title;
    public final boolean isSearchEnabled;
    public final boolean isShareEnabled;
    public final Alignment2 bottomMenuDisplayMode;
    public final boolean isAudioSeekbarVisible;
    public final PlaybackState2 playbackState;
    public final int pageNumber;
    public final int pageCount;
    public final BookBounds bookBounds;
    public final Uri pageHistory;
    public final boolean isNotesConflict;

    public EpubViewerUiState(boolean isCompactModeTutorialVisible, boolean isLoadingIndicatorVisible, String loadingIndicatorMessage, boolean isBlankScreenVisible, MenuTopState menuTopState, String title, boolean isSearchEnabled, boolean isShareEnabled, Alignment2 bottomMenuDisplayMode, boolean isAudioSeekbarVisible, PlaybackState2 playbackState, int pageNumber, int pageCount, BookBounds bookBounds, Uri pageHistory, boolean isNotesConflict) {
        // Any null here throws NullPointerException before a single field is assigned.
        Objects.requireNonNull(loadingIndicatorMessage);
        Objects.requireNonNull(menuTopState);
        Objects.requireNonNull(title);
        Objects.requireNonNull(bottomMenuDisplayMode);
        Objects.requireNonNull(playbackState);
        Objects.requireNonNull(bookBounds);
        Objects.requireNonNull(pageHistory);
        this.isCompactModeTutorialVisible = isCompactModeTutorialVisible;
        this.isLoadingIndicatorVisible = isLoadingIndicatorVisible;
        this.loadingIndicatorMessage = loadingIndicatorMessage;
        this.isBlankScreenVisible = isBlankScreenVisible;
        this.menuTopState = menuTopState;
        this.title = title;
        this.isSearchEnabled = isSearchEnabled;
        this.isShareEnabled = isShareEnabled;
        this.bottomMenuDisplayMode = bottomMenuDisplayMode;
        this.isAudioSeekbarVisible = isAudioSeekbarVisible;
        this.playbackState = playbackState;
        this.pageNumber = pageNumber;
        this.pageCount = pageCount;
        this.bookBounds = bookBounds;
        this.pageHistory = pageHistory;
        this.isNotesConflict = isNotesConflict;
    }

    @Override
    public final boolean equals(Object that) {
        // Primitive fields and bottomMenuDisplayMode are compared with ==, the message, title,
        // menu, playback and history fields through Checks.areEqual; the first mismatch ends the
        // chain.
        return this == that || (that instanceof EpubViewerUiState && this.isCompactModeTutorialVisible == ((EpubViewerUiState)that).isCompactModeTutorialVisible && this.isLoadingIndicatorVisible == ((EpubViewerUiState)that).isLoadingIndicatorVisible && Checks.areEqual(this.loadingIndicatorMessage, ((EpubViewerUiState)that).loadingIndicatorMessage) && this.isBlankScreenVisible == ((EpubViewerUiState)that).isBlankScreenVisible && Checks.areEqual(this.menuTopState, ((EpubViewerUiState)that).menuTopState) && Checks.areEqual(this.title, ((EpubViewerUiState)that).title) && this.isSearchEnabled == ((EpubViewerUiState)that).isSearchEnabled && this.isShareEnabled == ((EpubViewerUiState)that).isShareEnabled && this.bottomMenuDisplayMode == ((EpubViewerUiState)that).bottomMenuDisplayMode && this.isAudioSeekbarVisible == ((EpubViewerUiState)that).isAudioSeekbarVisible && Checks.areEqual(this.playbackState, ((EpubViewerUiState)that).playbackState) && this.pageNumber == ((EpubViewerUiState)that).pageNumber && this.pageCount == ((EpubViewerUiState)that).pageCount && this.bookBounds == ((EpubViewerUiState)that).bookBounds && Checks.areEqual(this.pageHistory, ((EpubViewerUiState)that).pageHistory) && this.isNotesConflict == ((EpubViewerUiState)that).isNotesConflict);
    }

    @Override
    public final int hashCode() {
        // The running hash starts from the first flag times 31; Boolean.hashCode gives 1237 for
        // false and 1231 for true, so a false tutorial flag starts at 1237 * 31 = 38347 before the
        // loading flag is folded in.
        int hash = ViewHelpers.combineHash(Boolean.hashCode(this.isCompactModeTutorialVisible) * 31, 31, this.isLoadingIndicatorVisible);
        hash = ViewHelpers.combineHash(TextFormatter.hashTimes(this.loadingIndicatorMessage, hash, 31), 31, this.isBlankScreenVisible);
        // Object fields are mixed in as (field hash + running hash) * 31; they are non-null by
        // construction, so these hashCode() calls cannot throw.
        hash = (this.menuTopState.hashCode() + hash) * 31;
        hash = ViewHelpers.combineHash(ViewHelpers.combineHash(TextFormatter.hashTimes(this.title, hash, 31), 31, this.isSearchEnabled), 31, this.isShareEnabled);
        hash = ViewHelpers.combineHash((this.bottomMenuDisplayMode.hashCode() + hash) * 31, 31, this.isAudioSeekbarVisible);
        hash = (this.playbackState.hashCode() + hash) * 31;
        // The two int page values are folded in one after the other, in the same order equals
        // checks them.
        hash = TextFormatter.hashMix(this.pageNumber, hash, 31);
        hash = TextFormatter.hashMix(this.pageCount, hash, 31);
        hash = (this.bookBounds.hashCode() + hash) * 31;
        hash = (this.pageHistory.hashCode() + hash) * 31;
        // The last flag is added without a final multiply by 31.
        return Boolean.hashCode(this.isNotesConflict) + hash;
    }

    @Override
    public final String toString() {
        // The text starts with the label EpubViewerActivityUiSourceData and lists each field as
        // name=value in constructor order.
        return "EpubViewerActivityUiSourceData(isCompactModeTutorialVisible=" + this.isCompactModeTutorialVisible + ", isLoadingIndicatorVisible=" + this.isLoadingIndicatorVisible + ", loadingIndicatorMessage=" + this.loadingIndicatorMessage + ", isBlankScreenVisible=" + this.isBlankScreenVisible + ", menuTopState=" + this.menuTopState + ", title=" + this.title + ", isSearchEnabled=" + this.isSearchEnabled + ", isShareEnabled=" + this.isShareEnabled + ", bottomMenuDisplayMode=" + this.bottomMenuDisplayMode + ", isAudioSeekbarVisible=" + this.isAudioSeekbarVisible + ", playbackState=" + this.playbackState + ", pageNumber=" + this.pageNumber + ", pageCount=" + this.pageCount + ", bookBounds=" + this.bookBounds + ", pageHistory=" + this.pageHistory + ", isNotesConflict=" + this.isNotesConflict + ')';
    }

    static {
        // Page number, count and bounds are taken from PageIndicator.EMPTY so the empty state
        // matches an empty page indicator.
        EMPTY = new EpubViewerUiState(false, false, "", false, SentinelObject.INSTANCE, "", false, false, Alignment2.DEFAULT, false, new DefaultViewerState(false), PageIndicator.EMPTY.pageNumber, PageIndicator.EMPTY.pageCount, PageIndicator.EMPTY.bookBounds, Objects.requireNonNull(Uri.EMPTY), false);
    }
}
