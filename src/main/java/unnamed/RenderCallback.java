/*
 * One callback carries the load outcome, a code and an error message.
 */
package unnamed;

// A page's render result, told once.
public interface RenderCallback {
    void status(boolean loaded, int code, String error_msg);
}
