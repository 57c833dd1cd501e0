/*
 * An immutable value that pairs a DebugMenu with a title, with equality, hashing and a text form
 * over both fields.
 */
package unnamed;

import io.grpc.ClientStreamTracer$1;

public final class DebugMenuItemUiState {

    public final DebugMenu menu;
    public final String title;

    public DebugMenuItemUiState(DebugMenu menu, String title) {
        int key = StringDecoder.key();
        StringDecoder.apply(124, (key << 1) % key != 0 ? ClientStreamTracer$1.equals("\ud878\ude0c", 101) : "180*");
        int key2 = StringDecoder.key();
        StringDecoder.apply(101, (key2 << 1) % key2 != 0 ? StringDecoder.apply(50, "tw-q,&+||!~{*+z$wrs\u007fw%xqp(/z,ufef0ndc4n") : "1/3$,");
        // getClass throws NullPointerException for a null title before any field is set.
        title.getClass();
        this.menu = menu;
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isState = obj instanceof DebugMenuItemUiState;
        if (!isState) {
            return false;
        }
        DebugMenuItemUiState other = (DebugMenuItemUiState) obj;
        // The menu is compared by reference, while the title goes through Checks.areEqual.
        if (this.menu != other.menu) {
            return false;
        }
        return Checks.areEqual(this.title, other.title);
    }

    @Override
    public int hashCode() {
        // Computes title hash plus 31 times menu hash, so states that are equal under equals,
        // whose menus are the same object, hash alike.
        return this.title.hashCode() + (this.menu.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DebugMenuItemUiState(menu=" + this.menu + ", title=" + this.title + ")";
    }
}
