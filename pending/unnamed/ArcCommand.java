/*
 * Arc path command whose two constructors ignore their arguments and have empty bodies.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

public final class ArcCommand extends PathCommand {
    public ArcCommand(ArrayList list, Matrix matrix) {
    }

    public ArcCommand(ArcPath arcPath) {
    }

}
