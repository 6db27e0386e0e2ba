package ads.core;

/**
 * the playerName string
 */
public abstract class PlayerNames {
    /**
     * Computed once at class load from EXO_PLAYER, so the name cannot change at runtime.
     */
    public static final String playerName = VideoPlayer.Type.EXO_PLAYER.getValue();

    /**
     * Returns the name of the player
     */
    public static final String getPlayerName() {
        return playerName;
    }
}
