/*
 * Receives either a JSON result or an error message.
 */
package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonCallback {
    void onSuccess(JSONObject json);

    void onFailure(String error) throws JSONException;
}
