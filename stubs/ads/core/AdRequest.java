// Stand-in for the ad SDK's ad request.
package ads.core;

public class AdRequest {
  private final String endpoint;

  public AdRequest(String endpoint) {
    this.endpoint = endpoint;
  }

  public String getEndpoint() {
    return endpoint;
  }
}
