/*
 * Callback that receives a failure as a single error message string.
 */
package ads.core;

public interface ErrorCallback {
    void onError(String error);
}
