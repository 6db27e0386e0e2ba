package ads.core;

/**
 * Thrown when the SDK is used before it is initialized;
 * call initWithAppId first
 */
public final class NotInitializedException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it; the message is always the same.
     */
    public NotInitializedException() {
        super("Chartboost SDK is not initialized, call Chartboost.initWithAppId first");
    }
}
