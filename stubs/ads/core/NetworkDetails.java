// Stand-in for the ad SDK's details of the active network.
package ads.core;

public class NetworkDetails {
  private final String name;

  public NetworkDetails(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
