// Stand-in for the ad SDK's timing config.
package ads.core;

public class TimingConfig {
  private final Integer timeout;

  public TimingConfig(Integer timeout) {
    this.timeout = timeout;
  }

  public Integer getTimeout() {
    return timeout;
  }
}
