/*
 * Multi-choice dialog listener that forwards each checked-state change to a settings object,
 * choosing the setter by item position.
 */
package unnamed;

import android.content.DialogInterface;

   public final class MultiChoiceListener implements android.content.DialogInterface.OnMultiChoiceClickListener 
  {
     public final ReaderSettings2 selectionHandler;

    public MultiChoiceListener( ReaderSettings2 selectionHandler) {
        this.selectionHandler = selectionHandler;
    }

    @Override
    public final void onClick( DialogInterface dialog,  int which,  boolean isChecked) {
         ReaderSettings2 selectionHandler = this.selectionHandler;
        // Positions 0, 1 and 2 map to auto-scroll, tap-to-turn and night mode; any other position
        // is ignored.
        if (which == 0) {
            selectionHandler.setAutoScroll(isChecked);
        } else if (which == 1) {
            selectionHandler.setTapToTurn(isChecked);
        } else if (which == 2) {
            selectionHandler. setNightMode(isChecked);
        }
    }
}
