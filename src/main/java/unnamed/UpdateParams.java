/*
 * Immutable holder of comic display settings, with data-class style copy, equality, hashing and
 * text form. copy$default rebuilds an instance from a source. Five of its fields come from the
 * arguments unless their mask bit is set, in which case the source's value is kept. The other four
 * fields are always carried over from the source. equals and hashCode cover all nine fields.
 */
package unnamed;

public final class UpdateParams {
   public final boolean isPageAnimationEnabled;
   public final Alignment3 isAnimationState;
   /**
    * This field and the next two are boxed Booleans. hashCode and equals call methods on them
    * directly, so both throw NullPointerException if one is null.
    */
   public final Boolean isComic;
   public final Boolean isHispeed;
   public final Boolean isWebtoon;
   public final DisplayMode3 pageDisplayMode;
   public final boolean isPageDisplayModeEnabled;
   public final boolean showCenterLine;
   public final boolean isCenterLineEnabled;

   public UpdateParams(boolean isPageAnimationEnabled, Alignment3 isAnimationState, Boolean isComic, Boolean isHispeed, Boolean isWebtoon, DisplayMode3 pageDisplayMode, boolean isPageDisplayModeEnabled, boolean showCenterLine, boolean isCenterLineEnabled) {
      this.isPageAnimationEnabled = isPageAnimationEnabled;
      this.isAnimationState = isAnimationState;
      this.isComic = isComic;
      this.isHispeed = isHispeed;
      this.isWebtoon = isWebtoon;
      this.pageDisplayMode = pageDisplayMode;
      this.isPageDisplayModeEnabled = isPageDisplayModeEnabled;
      this.showCenterLine = showCenterLine;
      this.isCenterLineEnabled = isCenterLineEnabled;
   }

   // Each set bit of mask keeps the source's value instead of the given one.
   public static UpdateParams copy$default(UpdateParams source, Alignment3 isAnimationState, DisplayMode3 pageDisplayMode, boolean isPageDisplayModeEnabled, boolean showCenterLine, boolean isCenterLineEnabled, int mask) {
      // No mask bit is tested for this field, and none for isComic, isHispeed or isWebtoon, so all
      // four always come from source.
      boolean isPageAnimationEnabled = source.isPageAnimationEnabled;
      // Bit values follow field position: 2 is the second field, and 32, 64, 128 and 256 are the
      // sixth to ninth.
      if ((mask & 2) != 0) {
         isAnimationState = source.isAnimationState;
      }

      Boolean isComic = source.isComic;
      Boolean isHispeed = source.isHispeed;
      Boolean isWebtoon = source.isWebtoon;
      if ((mask & 32) != 0) {
         pageDisplayMode = source.pageDisplayMode;
      }

      if ((mask & 64) != 0) {
         isPageDisplayModeEnabled = source.isPageDisplayModeEnabled;
      }

      if ((mask & 128) != 0) {
         showCenterLine = source.showCenterLine;
      }

      if ((mask & 256) != 0) {
         isCenterLineEnabled = source.isCenterLineEnabled;
      }

      // Example: mask 130 (2 | 128) keeps the source's isAnimationState and showCenterLine.
      // pageDisplayMode, isPageDisplayModeEnabled and isCenterLineEnabled come from the arguments.
      return new UpdateParams(isPageAnimationEnabled, isAnimationState, isComic, isHispeed, isWebtoon, pageDisplayMode, isPageDisplayModeEnabled, showCenterLine, isCenterLineEnabled);
   }

   @Override
   public final String toString() {
      // The printed label is StyleComicUiState rather than the class name, so searches in logged
      // text must use that label.
      return "StyleComicUiState(isPageAnimationEnabled=" + this.isPageAnimationEnabled + ", isAnimationState=" + this.isAnimationState + ", isComic=" + this.isComic + ", isHispeed=" + this.isHispeed + ", isWebtoon=" + this.isWebtoon + ", pageDisplayMode=" + this.pageDisplayMode + ", isPageDisplayModeEnabled=" + this.isPageDisplayModeEnabled + ", showCenterLine=" + this.showCenterLine + ", isCenterLineEnabled=" + this.isCenterLineEnabled + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31. combineHash receives the running
      // value, 31 and the seventh or eighth field. The last field's hash is added without a final
      // multiply.
      int result = Boolean.hashCode(this.isPageAnimationEnabled) * 31;
      result = (this.isAnimationState.hashCode() + result) * 31;
      result = (this.isComic.hashCode() + result) * 31;
      result = (this.isHispeed.hashCode() + result) * 31;
      result = (this.isWebtoon.hashCode() + result) * 31;
      result = ViewHelpers.combineHash(ViewHelpers.combineHash((this.pageDisplayMode.hashCode() + result) * 31, 31, this.isPageDisplayModeEnabled), 31, this.showCenterLine);
      return Boolean.hashCode(this.isCenterLineEnabled) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UpdateParams) {
            UpdateParams params = (UpdateParams)other;
            // The Alignment3 and DisplayMode3 fields are compared by reference, and the Boolean
            // wrappers by value, matching the fields hashCode uses.
            if (this.isPageAnimationEnabled == params.isPageAnimationEnabled && this.isAnimationState == params.isAnimationState && this.isComic.equals(params.isComic) && this.isHispeed.equals(params.isHispeed) && this.isWebtoon.equals(params.isWebtoon) && this.pageDisplayMode == params.pageDisplayMode && this.isPageDisplayModeEnabled == params.isPageDisplayModeEnabled && this.showCenterLine == params.showCenterLine && this.isCenterLineEnabled == params.isCenterLineEnabled) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
