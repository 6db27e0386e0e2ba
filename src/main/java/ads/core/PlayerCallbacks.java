/*
 * Declares the callbacks a player exposes for muting, looping, events, preparation and release.
 */
package ads.core;

import errors.ErrorInfo;

public interface PlayerCallbacks {

    void setMuted(boolean muted);

    void setLooping(boolean looping);

    void onEvent(String params, ErrorInfo e);

    void release();

    void onPrepared();
}
