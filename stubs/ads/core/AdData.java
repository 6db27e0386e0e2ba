// Stand-in for the ad SDK's ad data.
package ads.core;

public class AdData {
  private final String id;

  public AdData(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}
