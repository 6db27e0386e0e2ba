/*
 * Base for server requests that carry an id set, a JSON payload and a timestamp alongside the
 * builder settings.
 */
package ads.core;

import java.util.HashSet;

import org.json.JSONObject;

/**
 * a server request that contains a json payload
 */
public abstract class ParamsRequest extends ServerRequest {
    public final HashSet ids;
    public final JSONObject payload;
    public final long timestamp;

    public ParamsRequest(ServerRequest.Builder builder,  HashSet ids, JSONObject payload, long timestamp) {
        super(builder);
        // Copies ids so later changes to the caller's set don't reach this request; null ids
        // throws.
        this.ids =  new HashSet(ids);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
