// Stand-in for the ad SDK's builder of a request's extras: the ad data's id as JSON.
package ads.core;

import org.json.JSONObject;

public class ExtraBuilder {
  public JSONObject toJson(AdData data) {
    return JsonUtils.build(JsonUtils.field("id", data.getId()));
  }
}
