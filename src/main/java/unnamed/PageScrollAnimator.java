/*
 * Zoom animation for a page: the constructor works out, under the page lock, how far the page
 * offset must move for the zoom point to stay put and clamps that move to the page bounds. Run
 * then applies one slice of scale and offset per frame and reposts itself on the view. The owner's
 * running field holds the active animator and is cleared whenever run stops, whether on
 * completion, cancellation, a page change or the page becoming invisible.
 */
package unnamed;

// Animates the page's scale and position towards a new scale around a given point,
// one step per animation frame.
public final class PageScrollAnimator implements Animatable3 {
   public final PageLayout page;
   public final float pageX;
   public final float pageY;
   public final float offsetX;
   public final float offsetY;
   public final float targetScale;
   public int remainingFrames;
   public final byte frameCount;
   public final float stepSize;

   public float currentScale;

   public final AnimationHolder target;
   public boolean cancelled;

   public PageScrollAnimator(AnimationHolder target, PageLayout page, float scrollX, float scrollY, float newScale, boolean animate) {
      this.target = target;

      this.cancelled = false;
      this.page = page;
      float oldScale = page.getScale();
      this.pageX = page.offsetX;
      this.pageY = page.offsetY;
      this.targetScale = newScale;
      float deltaX = this.pageX - scrollX;
      float deltaY = this.pageY - scrollY;
      float offset = page.computeOffset(deltaX, deltaY);
      PagerView view = (PagerView)target.view;
      if(!view.verticalScroll) {
         deltaX = deltaX - offset + view.getWidth();
      } else {
         deltaY += offset;
      }

      // The ratio scales the distance from the zoom point: with old scale 1, new scale 2 and
      // deltaX 100, deltaX - deltaX * ratio is -100, so the offset shifts by that extra 100 pixels
      // before the scroll position and half the view width are applied.
      float ratio = newScale / oldScale;
      float newX = this.pageX - (deltaX - deltaX * ratio + scrollX - ((PagerView)target.view).getWidth() / 2.0F);
      float newY = this.pageY - (deltaY - ratio * deltaY + scrollY - ((PagerView)target.view).getHeight() / 2.0F);
      synchronized(PageLayout.lock) {
         // Bounds are measured at the target scale, then the old scale is restored.
         page.setScale(newScale);
         float clampedX = page.getMinOffsetX();
         // X is clamped to the range from getMinOffsetX to getMaxOffsetX, while Y below uses 0 as
         // its upper bound; for example, a minimum of -300 turns newX -500 into -300.
         if(!(newX < clampedX)) {
            clampedX = Math.min(newX, page.getMaxOffsetX());
         }

         this.offsetX = clampedX - this.pageX;
         float clampedY = page.getMinOffsetY();
         if(!(newY < clampedY)) {
            clampedY = Math.min(newY, 0.0F);
         }

         this.offsetY = clampedY - this.pageY;
         page.setScale(oldScale);
      }

      if(!animate) {
         this.frameCount = (byte)1;
      } else {
         this.frameCount = (byte)10;
      }

      // Per-frame scale step: going from 1.0 to 2.0 over 10 frames, each step adds 0.1; without
      // animation the single frame covers the whole change.
      this.stepSize = (newScale - oldScale) / (float)this.frameCount;
      this.currentScale = oldScale;
      this.remainingFrames = this.frameCount;
   }

   @Override
   public final void cancel() {
      // Only sets a flag that run checks on its next frame; isRunning still reports from the
      // remaining frame count.
      this.cancelled = true;
   }

   @Override
   public final boolean isRunning() {
      return this.remainingFrames <= 0?false:true;
   }

   @Override
   public final void run() {
      PageLayout current = this.page;
      PagerView view = (PagerView)this.target.view;
      if(current != view.getPager()) {
         this.target.running = (Animatable3)null;
      } else if(!this.page.isVisible()) {
         this.target.running = (Animatable3)null;
      } else if(this.cancelled) {
         this.target.running = (Animatable3)null;
      } else {
         int frames = this.remainingFrames - 1;
         this.remainingFrames = frames;
         this.currentScale += this.stepSize;
         if(frames <= 0) {
            // Last frame: land exactly on the target scale and stop afterwards.
            this.currentScale = this.targetScale;
            this.cancelled = true;
         }

         synchronized(PageLayout.lock) {
            // Progress is the share of frames done: with 7 of 10 left it is 0.3, so the page is
            // moved to 30% of the computed offset.
            float progress = 1.0F - (float)this.remainingFrames / this.frameCount;
            float targetX = this.pageX + this.offsetX * progress;
            float targetY = this.pageY + this.offsetY * progress;
            PageLayout page = this.page;
            float snappedX = page.offsetX - targetX;
            float snappedY = page.offsetY - targetY;
            page.setScale(this.currentScale);
            this.page.scrollBy(snappedX, snappedY);
            this.page.setAnimating(false);
            this.page.invalidate();
         }

         ((PagerView)this.target.view).notifyPageStateChanged();
         ((PagerView)this.target.view).getOnDrawingAreaChangedNotifier().notifyChanged();
         if(!this.cancelled) {
            ((PagerView)this.target.view).postInvalidate();
            ((PagerView)this.target.view).postOnAnimation((Runnable)this);
            return;
         }

         GestureTracker handle = ((PagerView)this.target.view).getPageManipulationCompleteNotifier();
         handle.captureState();
         handle.dispatchComplete();
         this.target.running = (Animatable3)null;
      }
   }
}
