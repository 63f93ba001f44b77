/*
 * Reports one config request: the response text on success, or an int code on failure.
 */
package unnamed;

public interface ConfigCallback {

    void onSuccess(String response);

    void onFail(int code);
}
