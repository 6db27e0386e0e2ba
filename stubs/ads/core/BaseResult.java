// Stand-in for the ad SDK's result base class.
package ads.core;

public class BaseResult {
  public final Object value;

  public BaseResult(Object value) {
    this.value = value;
  }
}
