/*
 * Helpers for reading nested JSON objects and for building objects from name/value pairs without
 * checked exceptions.
 */
package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

import app.logging.TaggedLogger;

public abstract class JsonUtils {
    public static JsonField field(String name, Object obj) {
        return new JsonField(name, obj);
    }

    /**
     * Steps through the keys in order with optJSONObject. A missing key or a non-object value
     * gives null and ends the walk. Keys "a","b" on {"a":{"b":{}}} return the inner object, while
     * on {"a":1} they return null. With no keys the input itself is returned.
     */
    public static JSONObject optPath(JSONObject json, String... keys) {
        for (String key : keys) {
            if (json == null) {
                break;
            }
            json = json.optJSONObject(key);
        }
        return json;
    }

    public static JSONObject build(JsonField... fields) {
        JSONObject json = new JSONObject();
        for (JsonField jsonField : fields) {
            // Fields are put in order, so a later field with the same name overwrites an earlier
            // one.
            putSafely(json, jsonField.name, jsonField.value);
        }
        return json;
    }

    public static void putSafely(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException error) {
            new TaggedLogger("CBJSON").error("put (" + key + ")" + error.toString());
        }
    }

    public static class JsonField {
        public final String name;
        public final Object value;

        public JsonField(String name, Object obj) {
            this.name = name;
            this.value = obj;
        }
    }
}
