/*
 * Handles a tap on a bookshelf item's additional-book control. It first asks
 * CoroutineLauncher.checkInterval whether the click may proceed and, if so, sends two tracking
 * events. If TaskManager reports no items, it builds an intent for AdditionalBookListActivity with
 * the book id and its list position and starts it for a result. Otherwise it calls
 * ActivityCleaner.showBusyNotice instead.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

public final class AdditionalBookClickListener2 implements View.OnClickListener {
    /**
     * Host activity: it supplies the timestamp holder, the id-to-position mapper and the context,
     * and it starts the list screen.
     */
    public final BookshelfViewPagerActivity activity;
    /**
     * Id of the tapped book; it is sent as an extra and also mapped to a position.
     */
    public final long bookId;

    public AdditionalBookClickListener2(BookshelfViewPagerActivity bookshelfViewPagerActivity, long l) {
        this.activity = bookshelfViewPagerActivity;
        this.bookId = l;
    }

    @Override
    public final void onClick(View view) {
        BookshelfViewPagerActivity activity = this.activity;
        // Returns early when checkInterval rejects the activity's timestamp holder with interval
        // 500, so a rejected click records nothing and opens nothing.
        if (!CoroutineLauncher.checkInterval(activity.timestampHolder, 500L)) return;
        // Each event is built from two string resources and the application context's class name.
        // Both are sent before the item check, so they are recorded even when the list screen does
        // not open.
        DialogUtil.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getText(2131886974),
                activity.getApplicationContext().getClass().toString(), activity.getApplicationContext().getText(2131886963));
        DialogUtil.trackEvent(activity.getApplicationContext(), activity.getApplicationContext().getText(2131886990),
                activity.getApplicationContext().getClass().toString(), activity.getApplicationContext().getText(2131887051));
        // When items exist, the whole launch block is skipped and control falls to showBusyNotice.
        boolean hasItems = TaskManager.hasItems();
        if (!hasItems) {
            itemsCheck: while (true) {
                // The sum differs from 244, so this branch always runs; with hasItems false here,
                // the inner loop never iterates.
                if (244 + 405 != 244) {
                    while (hasItems) {
                        if (!hasItems) {
                            continue;
                        }
                        if (hasItems) {
                            break itemsCheck;
                        }
                        break;
                    }
                    Intent intent = new Intent();
                    intent.setClass(activity.getApplicationContext(), AdditionalBookListActivity.class);
                    int seed = StringDecoder.seed();
                    // For a nonzero seed whose doubling does not overflow, check is 0 (seed 7
                    // gives 14 % 7 = 0), which selects the empty text below. A seed of 0 makes the
                    // modulo throw ArithmeticException.
                    int check = (seed << 1) % seed;
                    String text;
                    pickIdKey: {
                        if (check != 0) {
                            idKeyLoop: while (true) {
                                if (238 + 259 != 238) {
                                    while (check == 0) {
                                        if (check != 0) {
                                            continue;
                                        }
                                        if (check == 0) {
                                            break idKeyLoop;
                                        }
                                        break;
                                    }
                                    text = StringDecoder.decode(59, "");
                                    break pickIdKey;
                                }
                            }
                        }
                        text = "";
                    }
                    // The book-id extra key is derived from text, which is either the decoded
                    // value picked above or the empty string.
                    String idKey = StringDecoder.decode(4, text);
                    long l = this.bookId;
                    intent.putExtra(idKey, l);
                    // The position comes from the activity's bookIdMapper and is sent as a second,
                    // int extra.
                    int n = activity.bookIdMapper.positionOf(l);
                    int seed2 = StringDecoder.seed();
                    int check2 = (seed2 << 1) % seed2;
                    String text2;
                    if (check2 != 0) {
                        positionKeyLoop: while (true) {
                            if (169 + 249 != 169) {
                                while (check2 == 0) {
                                    if (check2 != 0) {
                                        continue;
                                    }
                                    if (check2 == 0) {
                                        break positionKeyLoop;
                                    }
                                    break;
                                }
                                text2 = ClientStreamTracer$1.equals("", 44);
                                intent.putExtra(StringDecoder.decode(1175, text2), n);
                                // Both branches start the list screen with request code 30000, so
                                // its result comes back to the activity's onActivityResult under
                                // that code.
                                activity.startActivityForResult(intent, 30000);
                                return;
                            }
                        }
                    }
                    text2 = "";
                    intent.putExtra(StringDecoder.decode(1175, text2), n);
                    activity.startActivityForResult(intent, 30000);
                    return;
                }
            }
        }
        // Reached only when TaskManager.hasItems() is true; showBusyNotice is called with a null
        // second argument instead of opening the list.
        ActivityCleaner.showBusyNotice(activity, null);
    }
}
