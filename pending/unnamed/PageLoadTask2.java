package unnamed;

import jp.welvimex.chromium.base.ThreadUtils;

public final class PageLoadTask2 implements Runnable {
  public final byte kind;
  public final BookLoader loader;
  
  public PageLoadTask2(BookLoader paramBookLoader, byte paramByte)
  {
    this.kind = paramByte;
    this.loader = paramBookLoader;
  }
  
  @Override
  public final void run()
  {
    byte b1 = this.kind;
    BookLoader localBookLoader = this.loader;
    switch (b1)
    {
    case 0: 
      long l = localBookLoader.currentPage;
      localBookLoader.pageCache.load(l, localBookLoader.pageIndex.find(l).value, true);
      try
      {
        localBookLoader.content = localBookLoader.loadContent();
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      ThreadUtils.runOnUiThread(new TaskRunnable(this, (byte)24));
      return;
    default: 
      localBookLoader.listener.getClass();
      return;
    }
  }
}
