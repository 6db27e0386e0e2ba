package ads.core;

/**
 * A small callback for string results.
 */
public interface StringCallback {
    /**
     * Failure carries only a message string; success passes the raw response text.
     */
    void onSuccess(String response);
    void onFailure(String message);
}
