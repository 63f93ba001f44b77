/*
 * Both DownloadTask and its nested Params are empty classes.
 */
package unnamed;

/**
 * A type that HttpEngine names in its signatures, with the parameters that create it.
 */
public class DownloadTask {
    public static class Params {
    }
}
