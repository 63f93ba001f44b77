/*
 * Starts a StringBuilder that already holds the given text, ready for appends.
 */
package unnamed;

public class LogMessageBuilder {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
