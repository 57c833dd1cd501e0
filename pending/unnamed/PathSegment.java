/*
 * Holds one path command letter with its numbers and converts an elliptical arc between two points
 * into cubic Bezier curves appended to an Android Path. The arc routine maps the endpoints into a
 * space where the ellipse is a unit circle, picks the circle's center from the two flags, fixes
 * the sweep direction, then emits one cubic per slice, each starting where the previous one ended.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathSegment {
    public char type;
    public final float[] points;

    /**
     * Stores the caller's array itself, so later writes to that array show up in this segment.
     */
    public PathSegment(char type, float[] points) {
        this.type = type;
        this.points = points;
    }

    public PathSegment(PathSegment pathSegment) {
        this.type = pathSegment.type;
        float[] points = pathSegment.points;
        this.points = DeviceUtils2.copyOf(points, points.length);
    }

    // Approximates an elliptical arc from (x0, y0) to (x1, y1) with cubic Bezier segments.
    public static void arcToCubic(Path path, float x0, float y0, float x1, float y1, float a, float b, float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        double radians = Math.toRadians(theta);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        double startX = x0;
        double startY = y0;
        double radiusX = a;
        // Rotates each endpoint by minus theta and divides by the radii, so the ellipse becomes a
        // unit circle in this primed space.
        double x0p = ((startY * sin) + (startX * cos)) / radiusX;
        double radiusY = b;
        double y0p = ((startY * cos) + ((-x0) * sin)) / radiusY;
        double endY = y1;
        double x1p = ((endY * sin) + (x1 * cos)) / radiusX;
        double y1p = ((endY * cos) + ((-x1) * sin)) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double midX = (x0p + x1p) / 2.0d;
        double midY = (y0p + y1p) / 2.0d;
        double distanceSquared = (dy * dy) + (dx * dx);
        // Identical endpoints leave no arc to draw, so nothing is appended to the path.
        if (distanceSquared == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // On a unit circle the center sits sqrt(1 - d²/4) from the chord midpoint, which this root
        // times the chord vector gives. A chord longer than 2 makes it negative: for d² = 9, scale
        // = 3 / 1.99999, both radii grow about 1.5 times, the chord shrinks to just under 2 and
        // the retry succeeds.
        double disc = (1.0d / distanceSquared) - 0.25d;
        if (disc < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + distanceSquared);
            float scale = (float) (Math.sqrt(distanceSquared) / 1.99999d);
            arcToCubic(path, x0, y0, x1, y1, a * scale, scale * b, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double root = Math.sqrt(disc);
        double rootDx = root * dx;
        double rootDy = root * dy;
        double centerX;
        double centerY;
        // The two flags choose one of the two circles through both points by offsetting along the
        // chord's perpendicular in one direction or the other.
        if (isMoreThanHalf == isPositiveArc) {
            centerX = midX - rootDy;
            centerY = midY + rootDx;
        } else {
            centerX = midX + rootDy;
            centerY = midY - rootDx;
        }
        double startAngle = Math.atan2(y0p - centerY, x0p - centerX);
        double sweep = Math.atan2(y1p - centerY, x1p - centerX) - startAngle;
        // Forces the sweep's sign to follow the arc direction, e.g. -pi/2 on a positive arc
        // becomes 3pi/2.
        if (isPositiveArc != (sweep >= 0.0d)) {
            if (sweep > 0.0d) {
                sweep -= 6.283185307179586d;
            } else {
                sweep += 6.283185307179586d;
            }
        }
        double scaledCenterX = centerX * radiusX;
        double scaledCenterY = centerY * radiusY;
        double cx = (scaledCenterX * cos) - (scaledCenterY * sin);
        double cy = (scaledCenterY * cos) + (scaledCenterX * sin);
        // Each slice spans at most pi/4: a sweep of 3pi/2 gives 6 slices of pi/4.
        int segments = (int) Math.ceil(Math.abs((sweep * 4.0d) / 3.141592653589793d));
        double cosTheta = Math.cos(radians);
        double sinTheta = Math.sin(radians);
        double cosStart = Math.cos(startAngle);
        double sinStart = Math.sin(startAngle);
        double negRadiusX = -radiusX;
        double negRxCos = negRadiusX * cosTheta;
        double rySin = radiusY * sinTheta;
        double derivX = (negRxCos * sinStart) - (rySin * cosStart);
        double negRxSin = negRadiusX * sinTheta;
        double ryCos = radiusY * cosTheta;
        double anglePerSegment = sweep / segments;
        double derivY = (cosStart * ryCos) + (sinStart * negRxSin);
        double e1x = startX;
        double e1y = startY;
        double eta1 = startAngle;
        for (int i = 0; i < segments; i++) {
            double eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double e2x = (((radiusX * cosTheta) * cosEta2) + cx) - (rySin * sinEta2);
            double e2y = (ryCos * sinEta2) + ((radiusX * sinTheta * cosEta2) + cy);
            double derivX2 = (negRxCos * sinEta2) - (rySin * cosEta2);
            double derivY2 = (cosEta2 * ryCos) + (sinEta2 * negRxSin);
            double delta = eta2 - eta1;
            double tan = Math.tan(delta / 2.0d);
            // Control-arm length as a fraction of the tangent, from the slice angle; for a slice
            // of pi/4 it comes to about 0.265.
            double alpha = ((Math.sqrt(tan * 3.0d * tan + 4.0d) - 1.0d) * Math.sin(delta)) / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            // Control points lie alpha along the tangent from the slice's start and alpha back
            // along the tangent from its end.
            path.cubicTo((float) ((derivX * alpha) + e1x), (float) ((derivY * alpha) + e1y), (float) (e2x - (alpha * derivX2)), (float) (e2y - (alpha * derivY2)), (float) e2x, (float) e2y);
            e1y = e2y;
            eta1 = eta2;
            derivY = derivY2;
            e1x = e2x;
            derivX = derivX2;
        }
    }
}
