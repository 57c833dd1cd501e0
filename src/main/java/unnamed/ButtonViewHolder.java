/*
 * Holds a row view and the two buttons it looks up by resource id once, at construction. Equality,
 * hashing and the string form all come from the wrapped view alone, so two holders over the same
 * view compare equal.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public final class ButtonViewHolder extends ViewHolder2 {
    public final View view;
    public final Button firstButton;
    public final Button secondButton;

    public ButtonViewHolder(View view) {
        super(view);
        this.view = view;
        // Each cast throws ClassCastException if the looked-up view is not a `Button`.
        View buttonView = view.findViewById(2131296901);
        this.firstButton = ((Button) buttonView);
        buttonView = view.findViewById(2131296903);
        this.secondButton = ((Button) buttonView);
    }

    @Override
    public final String toString() {
        return "" + this.view + "";
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity short-circuits, and otherwise only another `ButtonViewHolder` with an equal
        // view matches.
        if (this != other)
        {
            if (!(other instanceof ButtonViewHolder)) {
                return false;
            }
            ButtonViewHolder holder = (ButtonViewHolder) other;
            return this.view.equals(holder.view);
        }
        else
        {
            return true;
        }
    }
}
