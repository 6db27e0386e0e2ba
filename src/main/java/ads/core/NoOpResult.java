/*
 * Shared result whose base receives a null payload.
 */
package ads.core;

public final class NoOpResult extends BaseResult {
    public static final NoOpResult INSTANCE = new NoOpResult();

    public NoOpResult() {
        super(null);
    }
}
