/*
 * Builds the browser's list on whatever thread runs it, turning every book in the service's
 * bookStore into one playable MediaItem. Each item's media id is the book id and its title the
 * book's title; nothing else of the book is copied. The finished list is then posted to the
 * handler, whose thread sends it to the browser's result.
 */
package unnamed;

import android.os.Handler;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

import jp.galnorex.kreader.android.epub.support.BooksMediaBrowserService;

/**
 * Kind 0: the media browser's children, loaded off the main thread: the books on the device, one playable item
 * each (its id and title), handed back to the browser's result on the service's handler.
 */
public final class LoadRequest implements Runnable {
    public final Object owner;
    public final Handler handler;
    public final String parentId;
    public final Object result;
    public final byte kind;

    public LoadRequest(BooksMediaBrowserService owner, Handler handler, String parentId,
            MediaBrowserServiceCompat.Result result, byte kind) {
        this.owner = owner;
        this.handler = handler;
        this.parentId = parentId;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        BooksMediaBrowserService service = (BooksMediaBrowserService) this.owner;
        // Final so the posted Runnable can capture it; nothing adds to it after the post.
        final List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
        for (BookItem book : service.bookStore.getAllBooks()) {
            MediaDescriptionCompat description = new MediaDescriptionCompat.Builder()
                    .setMediaId(book.getBookId())
                    .setTitle(book.getTitle())
                    .build();
            // FLAG_PLAYABLE makes each book a leaf that the browser can play, not a folder to
            // browse.
            items.add(new MediaBrowserCompat.MediaItem(description, MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
        }
        final MediaBrowserServiceCompat.Result target = (MediaBrowserServiceCompat.Result) this.result;
        // sendResult runs on the handler's thread, only once the list is complete.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                target.sendResult(items);
            }
        });
    }
}
