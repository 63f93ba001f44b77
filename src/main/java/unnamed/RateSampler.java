/*
 * Draws a fresh percentage sample on each call.
 */
package unnamed;

import java.util.Random;

public class RateSampler {

    /**
     * rate is a percentage: true when a 0..99 draw falls below it, so 0 never hits and 100 always
     * does.
     */
    public static boolean hit(int rate) {
        // E.g. rate 30 hits on draws 0 to 29.
        return new Random().nextInt(100) < rate;
    }
}
