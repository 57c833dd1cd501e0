/*
 * Runs one of many small UI and background jobs, chosen by a byte code. run() switches on kind and
 * casts target to the object that job needs, so the pair given to the constructor must match.
 * Several jobs chain to a follow-up by building a new DelayedTask whose target is the current
 * task: kind 7 regroups bookshelf items and posts kind 6 to the UI thread, kind 12 writes cover
 * image files and posts kind 11, and kind 19 posts kind 18 on a loader's handler. The follow-ups
 * reach the first object through ((DelayedTask) target).target. Any kind not listed falls to the
 * default branch, which expects a LoginActivity.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.messaging.FirebaseMessaging;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.WeakHashMap;

import jp.galnorex.kreader.android.epub.auth.LoginActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.CoverAdjustPositionActivity;
import jp.galnorex.kreader.android.epub.startup.SplashActivity;
import jp.galnorex.kreader.android.epub.store.InnerStoreActivity;
import jp.galnorex.kreader.android.epub.widget.CustomImageEditorView;

public final class DelayedTask implements Runnable {

    /**
     * Selects the branch of run(). It is compared only against the listed case values, and any
     * other value goes to the default branch.
     */
    public final byte kind;
    /**
     * The object the selected branch casts and works on; its required type differs per kind, and a
     * mismatch throws ClassCastException when run() executes.
     */
    public final Object target;

    /**
     * Stores the target and kind without checking them, so a wrong pairing only shows up when the
     * task runs.
     */
    public DelayedTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each branch returns right after its work, so exactly one job runs per call.
        switch (this.kind) {
            case 0:
                // Posts a TaskRunnable of kind 29 onto the main thread's queue, so that work runs
                // later on the UI thread even if this task runs elsewhere.
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).post(new TaskRunnable(this, (byte) 29));
                return;
            case 1:
                // Builds and shows the bookshelf sort and filter dialog, using the activity held
                // in the ActivityState's secondary field.
                BookshelfListActivity bookshelfListActivity = (BookshelfListActivity) ((ActivityState) this.target).secondary;
                SharedPreferences sharedPreferences = bookshelfListActivity.prefs;
                int keySeed = StringDecoder.key();
                String dateKey = StringDecoder.decode(3,
                        (keySeed << 1) % keySeed != 0 ? ClientStreamTracer$1.equals("", 125) : "");
                // A stored value of 0 means no date was saved, so date stays null; later that null
                // hides the date option in the dialog.
                long j = sharedPreferences.getLong(dateKey, 0L);
                Date date = null;
                if(0L != j) {
                    date = new Date(j);
                }
                SharedPreferences sharedPreferences2 = bookshelfListActivity.prefs;
                int keySeed2 = StringDecoder.key();
                String sortKey = StringDecoder.decode(4,
                        (keySeed2 << 1) % keySeed2 == 0 ? "" : StringDecoder.decode(92, ""));
                // Falls back to the RECENT_READ index when no sort choice is stored.
                int i = sharedPreferences2.getInt(sortKey, ReadingSettings.RECENT_READ.index);
                bookshelfListActivity.allBooks.clear();
                // The shelf list is emptied and then refilled by handleBookshelfAction for the
                // stored sort index before the dialog is built.
                bookshelfListActivity.handleBookshelfAction(i);
                BookshelfListAdapter bookshelfListAdapter = bookshelfListActivity.adapter2;
                // Refreshes every row from position 1 to the end and leaves the row at position 0
                // untouched.
                bookshelfListAdapter.notifyItemRangeChanged(1, bookshelfListAdapter.getItemCount() - 1);
                FragmentManager bookRef = bookshelfListActivity.getSupportFragmentManager();
                // Maps the stored index to a setting: 0 gives STANDARD, 1 keeps RECENT_READ, 2
                // gives TWICE, 3 gives DATE, and any other value gives null, which leaves the
                // radio group unchecked.
                ReadingSettings readingSettings = ReadingSettings.RECENT_READ;
                if(i != 0) {
                    if(i != 1) {
                        if(i != 2) {
                            if(i == 3) {
                                readingSettings = ReadingSettings.DATE;
                            } else {
                                readingSettings = null;
                            }
                        } else {
                            readingSettings = ReadingSettings.TWICE;
                        }
                    }
                } else {
                    readingSettings = ReadingSettings.STANDARD;
                }
                ShelfFragmentPagerAdapter shelfFragmentPagerAdapter = new ShelfFragmentPagerAdapter(bookshelfListActivity, bookRef, (int) R.layout.bookshelf_filter_sort_dialog, (byte) 0);
                // Recorded before the views are looked up. It decides below whether the date
                // option and its title lines are shown.
                boolean z = null == date;
                View view = shelfFragmentPagerAdapter.rootView;
                RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.filter_order_group);
                TextView textView = (TextView) view.findViewById(R.id.btn_sort_filter);
                // The radio group and the sort button report back to the dialog object itself,
                // which is wired with its own handlers further down.
                radioGroup.setOnCheckedChangeListener(new CheckedChangeListener(shelfFragmentPagerAdapter, (byte) 2));
                textView.setOnClickListener(new BookshelfItemClickListener(shelfFragmentPagerAdapter, (byte) 1));
                View findViewById = view.findViewById(R.id.line5);
                TextView textView2 = (TextView) view.findViewById(R.id.title_filter_sort);
                View findViewById2 = view.findViewById(R.id.title_bottom_line);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.layout_title_text);
                if(readingSettings != null) {
                    int ordinal = readingSettings.ordinal();
                    // This literal resource id is checked for any ordinal other than 1, 2 or 3;
                    // those three ordinals pick the recent-read, twice and date buttons.
                    int i2 = 2131296837;
                    if(ordinal != 1) {
                        if(ordinal != 2) {
                            if(ordinal == 3) {
                                i2 = R.id.order_by_date;
                            }
                        } else {
                            i2 = R.id.order_by_twice;
                        }
                    } else {
                        i2 = R.id.order_by_recent_read;
                    }
                    radioGroup.check(i2);
                }
                RadioButton radioButton = (RadioButton) view.findViewById(R.id.order_by_date);
                // With no saved date, only the title layout shows and the date button, title text
                // and both divider lines are hidden. Otherwise the reverse happens and the label
                // gets the date.
                if(z) {
                    linearLayout.setVisibility(View.VISIBLE);
                    radioButton.setVisibility(View.GONE);
                    textView2.setVisibility(View.GONE);
                    findViewById2.setVisibility(8);
                    findViewById.setVisibility(8);
                } else {
                    linearLayout.setVisibility(View.GONE);
                    radioButton.setVisibility(View.VISIBLE);
                    textView2.setVisibility(View.VISIBLE);
                    findViewById2.setVisibility(View.VISIBLE);
                    findViewById.setVisibility(View.VISIBLE);
                    String charSequence = radioButton.getText().toString();
                    Context context = shelfFragmentPagerAdapter.context;
                    int color = context.getResources().getColor(R.color.sort_filter_time_color);
                    float dimension = context.getResources().getDimension(R.dimen.sort_filter_time_dimension);
                    // Position of the first newline (char 10) in the button label; the coloured,
                    // resized span starts there and runs to the end of the extended text.
                    int indexOf = charSequence.indexOf(10);
                    TimeZone timeZone = Calendar.getInstance().getTimeZone();
                    int eqSeed = ClientStreamTracer$1.equals();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(ClientStreamTracer$1.equals(
                            eqSeed * 3 % eqSeed != 0 ? StringDecoder.decode(117, "") : "", 305), Locale.US);
                    // Formats the date in the device's current default time zone, looked up by its
                    // id.
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZone.getID()));
                    String text = StringFormatter.join(charSequence, " ", simpleDateFormat.format(date));
                    int length = text.length();
                    SpannableString spannableString = new SpannableString(text);
                    // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the
                    // span does not take on its colour or size.
                    spannableString.setSpan(new ForegroundColorSpan(color), indexOf, length, 33);
                    spannableString.setSpan(new AbsoluteSizeSpan((int) dimension), indexOf, length, 33);
                    radioButton.setText(spannableString);
                }
                // Selection and dismissal callbacks point back at this task and are set before
                // show(), so they are in place when the dialog appears.
                shelfFragmentPagerAdapter.selectHandler = new AppActionHandler(this, (byte) 0);
                shelfFragmentPagerAdapter.listener = new ViewHolderAdapter(this, (byte) 20);
                shelfFragmentPagerAdapter.show();
                return;
            case 2:
                ((BookshelfListActivity) ((MediaSessionHelper) this.target).target).reload();
                return;
            case 3:
                ListTouchListener listTouchListener = (ListTouchListener) ((ShelfTimerTask) this.target).obj;
                // Shows a short error toast, because duration 0 is Toast.LENGTH_SHORT, and then
                // disables the exit-sort, sort-selection, title and uninstall controls.
                Toast.makeText(((BookshelfListActivity) listTouchListener.activity).getContextUi(), ((BookshelfListActivity) listTouchListener.activity).getContextUi().getString(R.string.fatal_error_something_wrong_msg), 0).show();
                ((BookshelfListActivity) listTouchListener.activity).findViewById(R.id.btn_exit_sorting_mode).setEnabled(false);
                ((BookshelfListActivity) listTouchListener.activity).findViewById(R.id.toolbar_sort_selection).setEnabled(false);
                ((BookshelfListActivity) listTouchListener.activity).findViewById(R.id.fragment_title_bookshelf).setEnabled(false);
                ((BookshelfListActivity) listTouchListener.activity).findViewById(R.id.btn_uninstall).setEnabled(false);
                return;
            case 4:
                // Turns the orientation lock on for the worker's target and clears the shared
                // static sort-mode flag on the view-pager activity.
                DeviceUtil.setOrientationLock(((WorkerThread) this.target).target, true);
                BookshelfViewPagerActivity.isSortMode = false;
                return;
            case 5:
                BookshelfViewPagerActivity bookshelfViewPagerActivity = ((BookshelfRefreshScheduler) this.target).activity;
                // Nothing runs unless the activity is still alive. When it is, the open reader
                // dialog is dismissed, ActivityCleaner is cleared, a fresh dialog is shown, and a
                // pending tag that is not empty is reset to null.
                if(ParcelWriter.isAlive(bookshelfViewPagerActivity)) {
                    int z2 = StringDecoder.key();
                    StringDecoder.decode(100, (z2 << 2) % z2 == 0 ? "" : StringDecoder.decode(46, ""));
                    boolean z3 = BookshelfViewPagerActivity.isFirstLaunch;
                    BaseReaderActivity.dismissDialog();
                    ActivityCleaner.clear();
                    DialogHelper.showDialog(bookshelfViewPagerActivity, null, null);
                    if(!KanaTextUtils.isNullOrEmpty(BookshelfViewPagerActivity.sPendingTag)) {
                        BookshelfViewPagerActivity.sPendingTag = null;
                        return;
                    }
                    return;
                }
                return;
            case 6:
                // Follow-up of kind 7, running on the UI thread. Its target is the kind 7 task,
                // whose own target holds the adapter, drag view and activity.
                ViewBinding2 bookshelfAttachListener = (ViewBinding2) ((DelayedTask) this.target).target;
                bookshelfAttachListener.presenter.notifyDataSetChanged();
                bookshelfAttachListener.dragView.setRecyclerViewPadding(DisplayMode.NORMAL);
                BookshelfViewPagerActivity bookshelfViewPagerActivity2 = bookshelfAttachListener.activity;
                boolean z4 = BookshelfViewPagerActivity.isFirstLaunch;
                // The empty-state view is updated only after the data refresh and the padding
                // reset, so it sees the regrouped list.
                bookshelfViewPagerActivity2.updateEmptyView(bookshelfAttachListener.bookshelfView, bookshelfAttachListener.presenter);
                return;
            case 7:
                ViewBinding2 bookshelfAttachListener2 = (ViewBinding2) this.target;
                ArrayList books = bookshelfAttachListener2.presenter.items;
                BookshelfViewPagerActivity bookshelfViewPagerActivity3 = bookshelfAttachListener2.activity;
                long j2 = bookshelfAttachListener2.startTime;
                // Reloads the shelf's books for the shelf id in startTime, using the sort type
                // stored for that shelf.
                AbstractList shelfBooks = bookshelfViewPagerActivity3.bookRepository.loadItems(j2, bookshelfViewPagerActivity3.bookshelfRepository.getStatePair(j2).sortType, true);
                // keep only the leading article entries before adding the regrouped books
                for(int size2 = books.size() - 1; size2 > 0; size2--) {
                    // Walks from the end down to index 1, so index 0 is never removed. For example
                    // [header, book, article, book] becomes [header, article].
                    if(!(books.get(size2) instanceof ArticleItem)) {
                        books.remove(size2);
                    }
                }
                // The grouped books go in at index 1, between the first item and the kept
                // articles. This needs the list to hold at least one item, or addAll throws
                // IndexOutOfBoundsException.
                books.addAll(1, bookshelfViewPagerActivity3.groupBooksBySeries(shelfBooks, j2, bookshelfAttachListener2.bookshelfView));
                // List changes happen here, while the adapter refresh is posted to the UI thread
                // as kind 6, with this task as its target.
                bookshelfViewPagerActivity3.runOnUiThread(new DelayedTask(this, (byte) 6));
                return;
            case 8:
                ((LoadingDialog) this.target).dismiss();
                return;
            case 11:
                // Follow-up of kind 12, posted to the UI thread after the cover files are written.
                // It closes the progress dialog and opens the bookshelf view pager in a new task.
                CoverAdjustClickListener coverAdjustClickListener = (CoverAdjustClickListener) ((DelayedTask) this.target).target;
                coverAdjustClickListener.activity.progressDialog.dismiss();
                CoverAdjustPositionActivity coverAdjustPositionActivity = coverAdjustClickListener.activity;
                Intent intent = new Intent(coverAdjustPositionActivity, BookshelfViewPagerActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                coverAdjustClickListener.activity.startActivity(intent);
                coverAdjustClickListener.activity.overridePendingTransition(R.anim.anim_null, R.anim.common_activity_release_cover);
                // When the activity came from selecting an image, the file at coverInfo.path is
                // deleted after the new screen has been started.
                if(coverAdjustClickListener.activity.returnToSelect) {
                    Object obj = FileWrapper.LOCK;
                    FileUtils2.delete(new FileWrapper(coverAdjustClickListener.activity.coverInfo.path));
                    return;
                }
                return;
            case 12: {
                CoverAdjustClickListener coverAdjustClickListener2 = (CoverAdjustClickListener) this.target;
                CoverAdjustPositionActivity coverAdjustPositionActivity2 = coverAdjustClickListener2.activity;
                CustomImageEditorView editorView = coverAdjustPositionActivity2.imageEditorView;
                long j5 = coverAdjustPositionActivity2.bookId;
                byte b = (byte) coverAdjustPositionActivity2.imageInfo.code;
                BookItem2 bookItem2 = coverAdjustPositionActivity2.coverInfo;
                // Ratio of the bitmap's real height to its displayed height. For example, 2000
                // pixels shown at 1500 gives 1.3333…, which setScale(3, 4) rounds half-up to
                // 1.333.
                double scaleRatio = (float) editorView.bitmap.getHeight() / editorView.imageHeight;
                float floatValue = new BigDecimal(scaleRatio).setScale(3, 4).floatValue();
                RectF rectF = editorView.imageRect;
                float f3 = rectF.left;
                float f4 = rectF.top;
                // rectF2 is the image's on-screen bounds: its top-left corner plus its displayed
                // width and height.
                RectF rectF2 = new RectF(f3, f4, editorView.imageWidth + f3, editorView.imageHeight + f4);
                RectF rectF3 = new RectF(editorView.viewWidth / 2.0f - editorView.frameWidth / 2.0f,
                        editorView.viewHeight / 2.0f - editorView.frameHeight / 2.0f,
                        editorView.frameWidth / 2.0f + editorView.viewWidth / 2.0f,
                        editorView.frameHeight / 2.0f + editorView.viewHeight / 2.0f);
                Bitmap bitmap = editorView.bitmap;
                // All file writing is skipped when the editor has no bitmap. Kind 11 is still
                // posted afterwards in every case.
                if(bitmap != null) {
                    // The matrices are reset and the view redrawn before the drawing cache is
                    // built, so the cache is taken without the user's pan or zoom.
                    editorView.baseMatrix.reset();
                    editorView.drawMatrix.reset();
                    editorView.savedMatrix.reset();
                    editorView.postInvalidate();
                    editorView.setDrawingCacheEnabled(true);
                    editorView.buildDrawingCache();
                    // Cuts the frame-sized area centred in the view out of the drawing cache. For
                    // a 1080×1920 view and a 600×900 frame, it starts at (240, 510).
                    Bitmap copy = Bitmap.createBitmap(editorView.getDrawingCache(), (int) ((editorView.viewWidth / 2.0f) - (editorView.frameWidth / 2.0f)),
                              (int) (editorView.viewHeight / 2.0f - (editorView.frameHeight / 2.0f)), (int) editorView.frameWidth, (int) editorView.frameHeight);
                    editorView.setDrawingCacheEnabled(false);
                    // crop rectangle relative to the image, scaled to the bitmap's resolution
                    RectF rectF4 = editorView.cropRect;
                    RectF rectF5 = new RectF();
                    // The crop is shifted to image coordinates and then scaled. For example, crop
                    // left 150 with image left 50 gives 100, and ×1.333 gives 133.3; a 300 wide
                    // crop becomes 399.9 wide.
                    rectF5.left = rectF4.left - rectF2.left;
                    rectF5.top = rectF4.top - rectF2.top;
                    rectF5.right = rectF4.width() + rectF5.left;
                    rectF5.bottom = rectF4.height() + rectF5.top;
                    float width5 = rectF5.width();
                    float height = rectF5.height();
                    rectF5.left *= floatValue;
                    rectF5.top *= floatValue;
                    rectF5.right = width5 * floatValue + rectF5.left;
                    rectF5.bottom = height * floatValue + rectF5.top;
                    StringBuilder sb = new StringBuilder().append(coverAdjustPositionActivity2.getFilesDir().getAbsolutePath());
                    int eqSeed2 = ClientStreamTracer$1.equals();
                    String buildString = com.adjust.sdk.sig.v3.c(59,
                            (eqSeed2 << 2) % eqSeed2 != 0 ? ClientStreamTracer$1.equals("", 57) : "", sb);
                    FileWrapper fileWrapper = new FileWrapper(buildString);
                    // The output directory under the app's files dir is created if it is missing,
                    // before any stream opens on a file inside it.
                    if(!fileWrapper.exists()) {
                        fileWrapper.mkdirs();
                    }
                    FileOutputStream fileOutputStream = null;
                    try {
                        FileWrapper fileWrapper2;
                        if(!ImageFormat.ORIGINAL.equals(bookItem2.kind)) {
                            float widthRatio;
                            float heightRatio;
                            // Picks one factor that fits the longer side into 1024 and the shorter
                            // side into 512. For a 3000×2000 bitmap, 1024/3000 is 0.341 and
                            // 512/2000 is 0.256, so the minimum 0.256 gives 768×512.
                            if(bitmap.getWidth() > bitmap.getHeight()) {
                                widthRatio = 1024.0f / bitmap.getWidth();
                                heightRatio = 512.0f / bitmap.getHeight();
                            } else {
                                widthRatio = 1024.0f / bitmap.getHeight();
                                heightRatio = 512.0f / bitmap.getWidth();
                            }
                            float min = Math.min(widthRatio, heightRatio);
                            Bitmap thumbnail;
                            // A thumbnail is made only when the bitmap is too large. A factor of 1
                            // or more writes the full bitmap unscaled.
                            if(min < 1.0f) {
                                thumbnail = ThumbnailUtils.extractThumbnail(bitmap, (int) (bitmap.getWidth() * min), (int) (min * bitmap.getHeight()));
                            } else {
                                thumbnail = null;
                            }
                            int eqSeed5 = ClientStreamTracer$1.equals();
                            // Two files are named from the same directory, prefix and book id with
                            // different suffixes: one for the cover image and one for the cropped
                            // frame captured from the view.
                            fileWrapper2 = new FileWrapper(buildString + PageCache.DIR_PREFIX + j5 + ClientStreamTracer$1.equals(eqSeed5 * 5 % eqSeed5 != 0 ? ClientStreamTracer$1.equals("", 33) : "", 50));
                            int eqSeed4 = ClientStreamTracer$1.equals();
                            FileWrapper fileWrapper3 = new FileWrapper(buildString + PageCache.DIR_PREFIX + j5 + ClientStreamTracer$1.equals(eqSeed4 * 3 % eqSeed4 == 0 ? "" : StringDecoder.decode(77, ""), 5));
                            if(fileWrapper2.exists()) {
                                fileWrapper2.canExecute();
                            }
                            if(fileWrapper3.exists()) {
                                fileWrapper3.canExecute();
                            }
                            fileWrapper2.isHidden();
                            fileOutputStream = new FileOutputStream((File) fileWrapper2.delegate);
                            if(thumbnail != null) {
                                // PNG is lossless, so the quality argument of 100 has no effect on
                                // the output.
                                thumbnail.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            } else {
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            }
                            fileWrapper3.isHidden();
                            FileOutputStream fileOutputStream2 = new FileOutputStream((File) fileWrapper3.delegate);
                            // The second stream holds the cropped frame and is closed right away
                            // here. The first stream is closed in the finally block.
                            copy.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream2);
                            try {
                                fileOutputStream2.close();
                            } catch(IOException unused) {
                            }
                        } else {
                            int eqSeed3 = ClientStreamTracer$1.equals();
                            // For ORIGINAL covers only one file is written, named from the cover
                            // item's id rather than the activity's book id, and it holds the full
                            // bitmap.
                            fileWrapper2 = new FileWrapper(buildString + PageCache.DIR_PREFIX + bookItem2.id + ClientStreamTracer$1.equals(eqSeed3 * 5 % eqSeed3 == 0 ? "" : StringDecoder.decode(79, ""), 104));
                            if(fileWrapper2.exists()) {
                                fileWrapper2.canExecute();
                            }
                            fileWrapper2.isHidden();
                            fileOutputStream = new FileOutputStream((File) fileWrapper2.delegate);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        }
                        // the crop area is kept per book in the bookshelf table, where the shelf's cover binder reads it
                        DatabaseUpgradeHelper.createBookshelfDaoFromContext(coverAdjustPositionActivity2).saveBounds(String.valueOf(j5), b, fileWrapper2.getAbsolutePath(), rectF5);
                    } catch(IOException e2) {
                    } finally {
                        // Closes the main cover stream on success and on failure, ignoring a
                        // failed close.
                        if(fileOutputStream != null) {
                            try {
                                fileOutputStream.close();
                            } catch(IOException unused2) {
                            }
                        }
                    }
                }
                // The UI work of dismissing the dialog and navigating is handed to kind 11 on the
                // UI thread, with this task as its target.
                coverAdjustPositionActivity2.runOnUiThread(new DelayedTask(this, (byte) 11));
                return;
            }
            case 13:
                BookActionTask bookActionTask = (BookActionTask) this.target;
                ((CoverAdjustPositionActivity) bookActionTask.activity).imageEditorView.setBitmap((Bitmap) bookActionTask.bookshelfDialog);
                return;
            case 17:
                ((SeekBar) this.target).setEnabled(true);
                return;
            case 18:
                // Follow-up of kind 19. It reports progress only while a player exists, is playing
                // and has a listener, passing the position in milliseconds and its formatted form.
                EpubLoader epubLoader = (EpubLoader) ((DelayedTask) this.target).target;
                MediaPlayer player = (MediaPlayer) epubLoader.mediaPlayer;
                if(player != null && player.isPlaying() && (PlaybackListener) epubLoader.listener != null) {
                    int currentPosition = ((MediaPlayer) epubLoader.mediaPlayer).getCurrentPosition();
                    ((PlaybackListener) epubLoader.listener).onProgress(currentPosition, EpubLoader.formatTime(currentPosition));
                    return;
                }
                return;
            case 19:
                // Posts kind 18 with this task as target, so that branch reaches the loader
                // through target.target. Nothing is posted when the loader has no handler.
                Handler handler = (Handler) ((EpubLoader) this.target).handler;
                if(handler != null) {
                    handler.post(new DelayedTask(this, (byte) 18));
                    return;
                }
                return;
            case 21:
                SplashActivity splashActivity = (SplashActivity) ((TaskHandler) this.target).target;
                String channelId = NotificationChannelWrapper.CHANNEL_ID;
                // A messaging token is requested only when no token is stored. The result is
                // delivered to a TaskHandler of kind 3 bound to the splash activity.
                if(KanaTextUtils.isNullOrEmpty(PrefKeys.getStoredToken(splashActivity))) {
                    FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TaskHandler(splashActivity, (byte) 3));
                    return;
                }
                return;
            case 24:
                ((InnerStoreActivity) this.target).delayScheduled = false;
                return;
            case 28:
                // Cancels the session task of the activity that owns the login web view client.
                ActivityCleaner.cancel(((LoginWebViewClient) this.target).activity.sessionTask);
                return;
            default:
                // Reached for every kind without its own case, including 29; each of them must
                // carry a LoginActivity as target.
                ActivityCleaner.cancel(((LoginActivity) this.target).sessionTask);
                return;
        }
    }
}
