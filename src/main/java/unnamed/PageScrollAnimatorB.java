package unnamed;

// The page-by-page pager's zoom animation (PagerView.zoomToPoint): as PageScrollAnimator does for the continuous
// strip, the current sheet's scale goes towards the new scale and its scroll position moves so that the given point
// comes to the middle of the view, kept within the sheet's scroll bounds (those of PagerView.flingPager), one step
// per animation frame. Made under the pager lock.
public final class PageScrollAnimatorB implements Animatable3 {
   public final AnimationHolder target;
   public final PageLayout page;
   public final float startX;
   public final float startY;
   public final float offsetX;
   public final float offsetY;
   public final float targetScale;
   public final byte frameCount;
   public final float stepSize;
   public int remainingFrames;
   public float currentScale;
   public boolean cancelled;

   public PageScrollAnimatorB(AnimationHolder target, PageLayout page, float x, float y, float newScale, boolean animate) {
      this.target = target;
      this.page = page;
      PagerView view = (PagerView) target.view;
      FlowLayout sheet = page.sheets[4];
      float oldScale = page.getScale();
      this.startX = sheet.scrollX;
      this.startY = sheet.scrollY;
      this.targetScale = newScale;
      float ratio = newScale / oldScale;
      // The point keeps its place on the page and comes to the view's middle.
      float newX = view.getWidth() / 2.0F - (x - this.startX) * ratio;
      float newY = view.getHeight() / 2.0F - (y - this.startY) * ratio;
      // Bounds are measured at the target scale, then the old scale is restored.
      page.setScale(newScale);
      float minX = page.getSheetMinX(sheet);
      float height = page.viewSize.height;
      float minY = height - Math.max(sheet.getScale(false) * height, sheet.getMaxItemHeight(false));
      page.setScale(oldScale);
      this.offsetX = Math.min(Math.max(newX, minX), 0.0F) - this.startX;
      this.offsetY = Math.min(Math.max(newY, minY), 0.0F) - this.startY;
      this.frameCount = animate ? (byte) 10 : (byte) 1;
      this.stepSize = (newScale - oldScale) / (float) this.frameCount;
      this.currentScale = oldScale;
      this.remainingFrames = this.frameCount;
   }

   @Override
   public final void cancel() {
      this.cancelled = true;
   }

   @Override
   public final boolean isRunning() {
      return this.remainingFrames > 0;
   }

   @Override
   public final void run() {
      PagerView view = (PagerView) this.target.view;
      if (this.page != view.getPager() || !this.page.isVisible() || this.cancelled) {
         this.target.running = null;
         return;
      }
      int frames = this.remainingFrames - 1;
      this.remainingFrames = frames;
      this.currentScale += this.stepSize;
      if (frames <= 0) {
         // Last frame: land exactly on the target scale and stop afterwards.
         this.currentScale = this.targetScale;
         this.cancelled = true;
      }

      synchronized (PageLayout.lock) {
         float progress = 1.0F - (float) this.remainingFrames / this.frameCount;
         PageLayout page = this.page;
         page.setScale(this.currentScale);
         page.scrollTo(this.startX + this.offsetX * progress, this.startY + this.offsetY * progress, true);
         page.sheets[4].dispatchItemUpdatesFlag(!this.cancelled);
      }

      view.notifyPageStateChanged();
      view.getOnDrawingAreaChangedNotifier().notifyChanged();
      if (!this.cancelled) {
         view.postInvalidate();
         view.postOnAnimation(this);
         return;
      }

      GestureTracker handle = view.getPageManipulationCompleteNotifier();
      handle.captureState();
      handle.dispatchComplete();
      this.target.running = null;
   }
}
