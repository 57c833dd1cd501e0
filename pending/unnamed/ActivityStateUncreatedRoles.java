package unnamed;

import android.content.Context;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;

// Roles of ActivityState that nothing in the tree creates or calls, moved here verbatim so that ActivityState
// compiles: showDialog (kind 0, a shelf book's options, and the DialogOwner's book action; nothing calls showDialog
// on an ActivityState and nothing creates kind 0) and the answer with a ContextPair (onResult, which nothing calls).
public final class ActivityStateUncreatedRoles {
   public final byte type;
   public Object primary;
   public Object secondary;

   public ActivityStateUncreatedRoles(Object secondary, Object primary, byte type) {
      this.type = type;
      this.secondary = secondary;
      this.primary = primary;
   }

   public final void showDialog() {
      switch (this.type) {
         case 0: {
            BookshelfViewPagerActivity activity = (BookshelfViewPagerActivity) this.secondary;
            DialogUtil.trackEvent(activity, activity.getText(2131886981), ActivityState.class.getName(), activity.getText(2131886965));
            DialogUtil.trackEvent(activity, activity.getText(2131886990), ActivityState.class.getName(), activity.getText(2131887052));
            activity.showBookOptions(activity, (BookItem) this.primary, new CancelListener(this, (byte) 25));
            return;
         }
         default: {
            BookRequest request = (BookRequest) ((DialogOwner) this.secondary).holder;
            ((BookActionListener) request.listener).onBookAction((BookItem) this.primary, (String) request.bookshelfName);
         }
      }
   }

   public final void onResult(ResultCode result) {
      ContextPair pair = (ContextPair) this.secondary;
      DialogHelper.hideProgress((Context) pair.context);
      ((ViewHolderAdapter) pair.handler).handleUrl((String) this.primary);
   }
}
