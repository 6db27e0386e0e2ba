/*
 * Enumerates four player states, each with a fixed int code from 0 to 3.
 */
package ads.core;

public enum PlayerState {
    NONE(0),
    IDLE(1),
    PLAYING(2),
    PAUSED(3);

    public final int value;

    PlayerState(int value) {
        this.value = value;
    }

    public static final PlayerState[] allStates() {
        // Builds a new array on each call, so callers may change it freely.
        return new PlayerState[] { NONE, IDLE, PLAYING, PAUSED };
    }
}
