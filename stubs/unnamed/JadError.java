package unnamed;

/**
 * Stand-in for the JD ad SDK's error: a code and a message.
 */
public class JadError {
    public static final int CODE_NOT_INITIALIZED = 10001;
    public static final int CODE_INVALID_PARAMS = 10002;
    public static final int CODE_RENDER_FAILED = 10003;

    public final int code;
    public final String message;

    public JadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
