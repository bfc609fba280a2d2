/*
 * Shares one static Random for uniform float draws across the app.
 */
package jp.co.valmedex.libs.random;

import java.util.Random;

public class RandomUtils {
    private static final Random RANDOM = new Random();

    /** Uniform in [0, 1). */
    public static float nextFloat() {
        return RANDOM.nextFloat();
    }
}
