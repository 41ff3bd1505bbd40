/*
 * Static helpers for 2D geometry on floats and PointF values: vector angles in degrees, distances
 * and proximity tests, plus wrap-around index stepping and modulo helpers that keep a result in a
 * chosen sign or range. Every method is pure except isExpired, which reads the system clock.
 */
package com.app.model;

import android.graphics.PointF;

public class GeometryUtils {
    public static float angleBetween(PointF pointF, PointF pointF2) {
        return angleBetween(pointF.x, pointF.y, pointF2.x, pointF2.y);
    }

    public static float angleBetween(float x1, float y1, float x2, float y2) {
        return angleOf(x2 - x1, y2 - y1);
    }

    // Angle of the vector (x, y) in degrees.
    public static float angleOf(float x, float y) {
        // Axis cases return early because atan(y / x) needs a nonzero x; results lie in (-180,
        // 180], e.g. (1, 1) gives 45 and (0, 0) gives 0.
        float angle = 0.0f;
        if (x == 0.0f) {
            return signOf(y) * 90.0f;
        }
        if (y == 0.0f) {
            return x > 0.0f ? 0.0f : 180.0f;
        }
        double degrees = Math.toDegrees(Math.atan(y / x));
        // atan only covers -90 to 90, so the left half-plane is shifted by 180: (-1, 1) gives -45
        // + 180 = 135 and (-1, -1) gives 45 - 180 = -135.
        if (y <= 0.0f) {
            angle = x > 0.0f ? (float) degrees : (float) (degrees - 180.0d);
        } else if (x <= 0.0f) {
            angle = (float) (degrees + 180.0d);
        } else {
            angle = (float) degrees;
        }
        return angle;
    }

    public static boolean isExpired(long startMillis, long durationMillis) {
        // True only once the elapsed time strictly exceeds the duration.
        return System.currentTimeMillis() - startMillis > durationMillis;
    }

    public static boolean isNear(float x1, float y1, float x2, float y2, int threshold) {
        // A square test, not a circle: each axis difference must be strictly below the threshold.
        return Math.abs(x2 - x1) < threshold && Math.abs(y2 - y1) < threshold;
    }

    public static boolean isNear(PointF pointF, PointF pointF2, int threshold) {
        return isNear(pointF.x, pointF.y, pointF2.x, pointF2.y, threshold);
    }

    public static boolean isWithin(PointF pointF, PointF pointF2, float threshold) {
        return distance(pointF.x, pointF.y, pointF2.x, pointF2.y) < threshold;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow(Math.abs(x1 - x2), 2.0d) + Math.pow(Math.abs(y1 - y2), 2.0d));
    }

    public static float distance(PointF pointF, PointF pointF2) {
        return distance(pointF.x, pointF.y, pointF2.x, pointF2.y);
    }

    public static int nextIndex(int index, int count) {
        int next = index + 1;
        if (next >= count) {
            return 0;
        }
        return next;
    }

    public static int previousIndex(int index, int count) {
        int previous = index - 1;
        // Wraps backward, e.g. previousIndex(0, 5) gives 4.
        return previous < 0 ? count - 1 : previous;
    }

    public static int signOf(float f) {
        return f == 0.0f ? 0 : f > 0.0f ? 1 : -1;
    }

    public static float wrapTo(float angle, float min, float range) {
        // Java's % keeps the dividend's sign, so a remainder of the wrong sign is shifted by one
        // range: wrapTo(-30, 0, 360) gives -30 + 360 = 330, and wrapTo(370, 0, 360) gives 10.
        float increment = (angle - min) % range;
        if (increment == 0.0f) {
            return min;
        }
        if (signOf(increment) != signOf(range)) {
            increment += range;
        }
        return min + increment;
    }

    public static float modSigned(float value, float modulo) {
        float result = value % modulo;
        if (result == 0.0f) {
            return 0.0f;
        }
        // Gives the result the modulo's sign, e.g. modSigned(-7, 3): -7 % 3 is -1, plus 3 gives 2.
        if (signOf(result) != signOf(modulo)) {
            result += modulo;
        }
        return result;
    }
}
