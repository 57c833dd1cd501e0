/*
 * Runnable with three modes over a BookLoader. Kind 0 builds cover items and posts a kind 2 task
 * holding them to the UI thread; kind 2 replaces coverItems, refreshes the adapter and sets the
 * container's visibility; other kinds only call getClass on the adapter.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

import jp.welvimex.chromium.base.ThreadUtils;

public final class PageLoadTask2 implements Runnable {
  public final byte kind;
  public final BookLoader loader;
  
  // the design images that kind 2 shows
  public ArrayList items;

  public PageLoadTask2(BookLoader paramBookLoader, byte paramByte)
  {
    this.kind = paramByte;
    this.loader = paramBookLoader;
  }

  public PageLoadTask2(BookLoader loader, ArrayList items)
  {
    this(loader, (byte) 2);
    this.items = items;
  }
  
  @Override
  public final void run()
  {
    byte b1 = this.kind;
    BookLoader localBookLoader = this.loader;
    switch (b1)
    {
    case 0: 
      // off the main thread: the cover designs of the store, then shown on the main thread
      ThreadUtils.runOnUiThread(new PageLoadTask2(localBookLoader, localBookLoader.buildItems()));
      return;
    case 2: 
      localBookLoader.coverItems.clear();
      localBookLoader.coverItems.addAll(this.items);
      localBookLoader.coverAdapter.notifyDataSetChanged();
      // The container shows only for an empty list and is GONE once any item is present.
      localBookLoader.container.setVisibility(this.items.isEmpty() ? View.VISIBLE : View.GONE);
      return;
    default: 
      localBookLoader.coverAdapter.getClass();
      return;
    }
  }
}
