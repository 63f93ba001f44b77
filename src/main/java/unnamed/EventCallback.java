/*
 * Implementations receive two strings and return nothing to the caller.
 */
package unnamed;

/**
 * Event callback with two strings. Their meaning is set by each caller.
 */
public interface EventCallback {
    void onEvent(String paramString1, String paramString2);
}
