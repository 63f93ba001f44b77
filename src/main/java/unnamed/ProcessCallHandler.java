/*
 * Single method with no arguments: the implementer holds whatever the call needs.
 */
package unnamed;

/**
 * Handles a call that another process sends this one.
 */
public interface ProcessCallHandler {
    void handle();
}
