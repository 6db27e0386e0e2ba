// Stand-in for the ad SDK's ad type.
package ads.core;

public class AdType {
  public final String name;

  public AdType(String name) {
    this.name = name;
  }
}
