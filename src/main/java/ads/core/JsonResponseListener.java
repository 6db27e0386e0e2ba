/*
 * Callback receiving either a parsed JSON response or an error message.
 */
package ads.core;

import org.json.JSONObject;

/**
 * A simple listener
 */
public interface JsonResponseListener {
    void onResponse(JSONObject response);
    void onError(String message);
}
