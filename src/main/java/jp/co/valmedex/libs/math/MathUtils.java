package jp.co.valmedex.libs.math;

public class MathUtils {
    /** width / height, or 0 for a zero height. */
    public static float ratio(int width, int height) {
        return height == 0 ? 0f : (float) width / height;
    }
}
