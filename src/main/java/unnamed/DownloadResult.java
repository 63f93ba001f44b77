package unnamed;

/**
 * A type that HttpEngine names in its signatures.
 */
public class DownloadResult {
}
