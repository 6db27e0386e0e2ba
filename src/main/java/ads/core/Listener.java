package ads.core;

/**
 * Simple listener
 */
public interface Listener {
    /**
     * A single no-argument callback that carries no result or error details.
     */
    void onFinish();
}
