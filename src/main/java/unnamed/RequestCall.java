package unnamed;

/**
 * A call that RequestFactory creates for one request.
 */
public interface RequestCall<R> {
}
