package unnamed;

import android.content.Context;
import android.text.format.Time;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import kotlinx.coroutines.CoroutineScope;

// Records a reading session of the EPUB viewer (ReaderViewModelFactory makes it for tracked books): the pages shown,
// how long each view stayed, the pages turned and the reading time; nextRequest hands what was recorded to the upload.
public final class ReadingTracker implements ReadingStatsSink {
    public final Context appContext;
    public final DatabaseUpgradeHelper pageRepo;
    public final CoroutineScope scope;
    public String bookId = "";
    // When the pages now shown came up; -1 while none is shown.
    public long previousTime = -1L;
    // When the running part of the session began; -1 while paused.
    public long currentTime = -1L;
    // The first page of the part not yet sent; 0 until a page is shown.
    public long firstPage;
    public long lastPage;
    public long pageTurns;
    public double progressPercent;
    public double maxProgress;
    public long flushCount;
    public String previousPosition = "";
    public String currentPosition = "";
    // Seconds that each view of pages stayed on the screen.
    public final ArrayList progressValues = new ArrayList();
    public final Set pageSet = new HashSet();
    // Pages turned (ProgressUpdateContinuation adds to it).
    public long accumulated;
    public long sessionStart = -1L;
    public long readingTime;
    public boolean systemBarsHidden;
    public Alignment3 bookType;

    public ReadingTracker(ApplicationStatus app, DatabaseUpgradeHelper pageRepo, CoroutineScope scope) {
        this.appContext = app;
        this.pageRepo = pageRepo;
        this.scope = scope;
    }

    @Override
    public final void startSession() {
        long now = System.currentTimeMillis();
        this.sessionStart = now;
        this.currentTime = now;
        this.previousTime = now;
    }

    @Override
    public final void recordPosition(int page, int pageCount) {
        if (pageCount <= 0) {
            return;
        }
        this.progressPercent = page * 100.0D / pageCount;
        this.maxProgress = Math.max(this.maxProgress, this.progressPercent);
        if (this.firstPage == 0L) {
            this.firstPage = page;
        }
        this.lastPage = page;
        this.pageSet.add(page);
        this.currentPosition = String.valueOf(page);
    }

    @Override
    public final void recordStop(int pageCount, int[] pages) {
        if (pages != null && pages.length > 0) {
            recordPosition(pages[0], pageCount);
        }
        closeView(System.currentTimeMillis());
        this.previousTime = -1L;
    }

    // Adds the running time to the reading time and goes on measuring from now.
    @Override
    public final void flush() {
        long now = System.currentTimeMillis();
        if (this.currentTime >= 0L) {
            this.readingTime += now - this.currentTime;
            this.currentTime = now;
        }
        this.flushCount++;
    }

    @Override
    public final void setSystemBarsHidden(boolean hidden) {
        this.systemBarsHidden = hidden;
    }

    @Override
    public final void record(Alignment3 alignment) {
        this.bookType = alignment;
    }

    @Override
    public final void setBookType(Alignment3 alignment) {
        this.bookType = alignment;
    }

    @Override
    public final void resume() {
        startSession();
    }

    @Override
    public final void pause() {
        long now = System.currentTimeMillis();
        closeView(now);
        if (this.currentTime >= 0L) {
            this.readingTime += now - this.currentTime;
        }
        this.currentTime = -1L;
        this.previousTime = -1L;
    }

    // What was recorded since the last request, as the request that sends it; the recorded values start anew.
    @Override
    public final BookRequest nextRequest() {
        flush();
        long now = System.currentTimeMillis();
        BookRequest request = new BookRequest();
        request.name = this.bookId;
        request.typeCode = this.bookType == null ? null : this.bookType.ordinal();
        request.timestamp = this.readingTime / 1000L;
        // As the page viewers' reports: the first and last page, the pages read, the start and end times, the pages seen.
        request.startTime = Math.max(1L, this.firstPage);
        request.endTime = Math.max(1L, this.lastPage);
        request.duration = this.accumulated;
        Time start = new Time();
        start.set(this.sessionStart < 0L ? now : this.sessionStart);
        request.tag = start.format3339(false);
        Time end = new Time();
        end.set(now);
        request.note = end.format3339(false);
        ArrayList pages = new ArrayList(this.pageSet);
        Collections.sort(pages);
        request.parsedValues = pages;
        ArrayList values = new ArrayList(this.progressValues);
        if (!values.isEmpty()) {
            ArrayList sorted = new ArrayList(values);
            Collections.sort(sorted);
            int n = sorted.size();
            double sum = 0.0D;
            for (Object value : sorted) {
                sum += (Double) value;
            }
            double average = sum / n;
            double squares = 0.0D;
            for (Object value : sorted) {
                double d = (Double) value - average;
                squares += d * d;
            }
            double median = n % 2 == 1 ? (Double) sorted.get(n / 2)
                    : ((Double) sorted.get(n / 2 - 1) + (Double) sorted.get(n / 2)) / 2.0D;
            request.scoreAverage = BookRequest.roundToThreeDecimals(average);
            request.scoreMedian = BookRequest.roundToThreeDecimals(median);
            request.scoreDeviation = BookRequest.roundToThreeDecimals(Math.sqrt(squares / n));
            request.scoreMinimum = (Double) sorted.get(0);
            request.scoreMaximum = (Double) sorted.get(n - 1);
        }
        this.progressValues.clear();
        this.pageSet.clear();
        this.accumulated = 0L;
        this.firstPage = this.lastPage;
        this.readingTime = 0L;
        // the next part runs on from here (the finish-reading screen's first stay) until a screen's start takes its own
        this.sessionStart = this.currentTime;
        return request;
    }

    // The first pages shown of a book; another book than the last one starts the record anew, its time from now.
    @Override
    public final void recordSingle(Object page, Object source) {
        String id = String.valueOf(source);
        if (!id.equals(this.bookId)) {
            new LoadBookInfo(id, this, null).invoke(null);
            this.currentTime = System.currentTimeMillis();
        }
        this.lastPage = ((Number) page).longValue();
        this.firstPage = this.lastPage;
        this.pageSet.add(((Number) page).intValue());
        this.currentPosition = String.valueOf(page);
        this.previousTime = System.currentTimeMillis();
    }

    // Pages that came up after a page turn: the view before them is closed.
    @Override
    public final void recordBatch(Object source, int[] pages) {
        long now = System.currentTimeMillis();
        closeView(now);
        this.previousTime = now;
        this.previousPosition = this.currentPosition;
        this.currentPosition = Arrays.toString(pages);
        for (int page : pages) {
            this.pageSet.add(page);
        }
        if (pages.length > 0) {
            if (this.firstPage == 0L) {
                this.firstPage = pages[0];
            }
            this.lastPage = pages[pages.length - 1];
        }
        this.pageTurns++;
    }

    @Override
    public final void addCount(long count) {
        new ProgressUpdateContinuation(count, this, null).invoke(null);
    }

    private void closeView(long now) {
        if (this.previousTime >= 0L) {
            this.progressValues.add((now - this.previousTime) / 1000.0D);
            this.previousTime = now;
        }
    }
}
