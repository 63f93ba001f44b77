package unnamed;

/**
 * Base of the server's JSON answers that gson reads; each answer adds its own fields.
 */
public class BaseResponse {
}
