/*
 * Handles Handler messages by switching on a type byte fixed at construction. Only type 2 does any
 * work, and every path returns false. For type 2 the target is a ClickActionListener2 whose second
 * field holds a PageViewActivity and whose first field holds a HashMap of annotations. It resets
 * the activity's bookmark and highlight lists and installs the map. It then copies each
 * IndexedBounds entry into the bookmark list, measures the default display, and turns the page
 * using that size and a flag that says whether more than one bookmark was collected.
 */
package unnamed;

import android.content.ComponentName;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.View;

import io.grpc.ClientStreamTracer$1;

import java.util.HashMap;
import java.util.LinkedList;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class MessageDispatcher
   implements Handler.Callback {
   public final byte type;
   public final Object target;

   public MessageDispatcher(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final boolean handleMessage(Message message) {
      final byte type = this.type;
      switch (type) {
         case 2: {
            // A target of any other type fails here with ClassCastException.
            ClickActionListener2 listener = (ClickActionListener2)this.target;
            PageViewActivity activity = (PageViewActivity)listener.second;
            HashMap annotations = (HashMap)listener.first;
            String key = PageViewActivity.keySierra;
            // Fresh lists replace the earlier ones, so entries from a previous message do not pile
            // up.
            activity.bookmarkList = new LinkedList();
            activity.highlightList = new LinkedList();
            activity.annotationMap = annotations;
            IndexedBounds[] items = activity.indexedBounds;
            // Stays false when indexedBounds is null or holds fewer than two entries; for example,
            // two items give a count of 2 and set it to true.
            boolean multiple = false;
            if (items != null) {
               int length = items.length;

               for(int i = 0; i < length; i++) {
                  IndexedBounds item = items[i];
                  int seed = ClientStreamTracer$1.equals();
                  String marker = (seed << 2) % seed == 0 ? "" : StringCodec.transform(115, "");
                  ClientStreamTracer$1.equals(marker, 97);
                  int index = item.index;
                  LinkedList bookmarks = activity.bookmarkList;
                  bookmarks.add(item);
               }

               int count = activity.bookmarkList.size();
               if (1 < count) {
                  multiple = true;
               }
            }

            // getSize fills this point in place with the display width and height in pixels.
            Point size = new Point(0, 0);
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getSize(size);
            int firstSeed = ClientStreamTracer$1.equals();
            String first = (firstSeed << 1) % firstSeed == 0 ? "" : ClientStreamTracer$1.equals("", 35);
            ClientStreamTracer$1.equals(first, 145);
            int secondSeed = ClientStreamTracer$1.equals();
            String second = secondSeed * 3 % secondSeed != 0 ? StringCodec.transform(73, "") : "!.";
            ClientStreamTracer$1.equals(second, 13);
            int thirdSeed = ClientStreamTracer$1.equals();
            String third = thirdSeed * 3 % thirdSeed == 0 ? "" : StringCodec.transform(122, "");
            ClientStreamTracer$1.equals(third, 23);
            activity.bookPageView.getScale();
            activity.turnPage(size.x, size.y, multiple);
            // Returning false lets the Handler also pass the message to its own handleMessage.
            return false;
         }
         default:
            return false;
      }
   }
}
