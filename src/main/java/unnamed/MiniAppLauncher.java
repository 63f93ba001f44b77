/*
 * Keeps only the latest id passed to prepare, and the volatile field lets any thread read it.
 */
package unnamed;

/**
 * Gets a mini app ready before its schema is opened: remembers the id about to launch.
 */
public class MiniAppLauncher {
    public static volatile String preparedAppId;

    public static void prepare(String miniAppId) {
        preparedAppId = miniAppId;
    }
}
