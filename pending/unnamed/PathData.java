/*
 * Holds a named array of path segments and a fill type, and copies duplicate every segment.
 * setPathData reuses the existing segment objects in place when the new array has the same length
 * and each segment matches in type and point count. Otherwise it replaces the array with fresh
 * copies, so later changes to the argument never reach this object.
 */
package unnamed;

public abstract class PathData extends PathParent {
    public String pathName;
    public PathSegment[] pathData = null;
    public int fillType = 0;

    public PathData() {
    }

    /**
     * Copies each segment deeply, and that.pathData must be non-null or reading its length throws
     * NullPointerException. fillType is reset to 0 rather than copied.
     */
    public PathData(PathData that) {
        this.fillType = 0;
        this.pathName = that.pathName;
        this.pathData = new PathSegment[that.pathData.length];
        int u = 0;
        while (u < this.pathData.length) {
            this.pathData[u] = new PathSegment(that.pathData[u]);
            u++;
        }
    }

    public PathSegment[] getPathData() {
        return this.pathData;
    }

    public String getPathName() {
        return this.pathName;
    }

    public void setPathData(PathSegment[] pathData) {
        boolean canMorph = true;
        // canMorph stays true only if both arrays exist, their lengths match and each pair of
        // segments shares the same type and point count.
        if (this.pathData == null || pathData == null) {
            canMorph = false;
        } else if (this.pathData.length != pathData.length) {
            canMorph = false;
        } else {
            int i = 0;
            while (true) {
                if (i >= this.pathData.length) {
                    break;
                } else if (this.pathData[i].type != pathData[i].type || this.pathData[i].points.length != pathData[i].points.length) {
                    canMorph = false;
                    break;
                } else {
                    i++;
                }
            }
        }
        if (!canMorph) {
            // A null argument reaches here and throws NullPointerException at the length read,
            // because a null array makes canMorph false.
            this.pathData = new PathSegment[pathData.length];
            for (int i2 = 0; i2 < pathData.length; i2++) {
                this.pathData[i2] = new PathSegment(pathData[i2]);
            }
            return;
        }
        // Overwrites values in the existing objects, so holders of the old segments see the new
        // points. For example, segments with 2 and 4 points overwrite 6 values.
        for (int i3 = 0; i3 < pathData.length; i3++) {
            this.pathData[i3].type = pathData[i3].type;
            for (int j = 0; j < pathData[i3].points.length; j++) {
                this.pathData[i3].points[j] = pathData[i3].points[j];
            }
        }
    }
}
