/*
 * Gate between page scroll state and selection: the last reported state decides whether selections
 * reach the downstream action.
 */
package unnamed;

// Forwards each value to the downstream action unless its state has been set to 0.
public final class ProgressSubscriber extends BaseObserver {
   public final TabUiAction downstream;
   public int state;

   @Override
   public final void onPageScrollStateChanged(int state) {
      this.state = state;
   }

   @Override
   public final void onPageSelected(int value) {
      int state = this.state;
      if(state != 0) {
         this.downstream.invoke(value);
      }
   }

   public ProgressSubscriber(TabUiAction downstream) {
      super();
      int seed = StringDecoder.seed();
      String encoded;
      if(seed * 3 % seed != 0) {
         encoded = StringDecoder.decode(105, "");
      } else {
         encoded = "";
      }

      StringDecoder.decode(71, encoded);
      this.downstream = downstream;
      // Starting at -1 means selections pass through until a scroll state of 0 is reported.
      this.state = -1;
   }
}
