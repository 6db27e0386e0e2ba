// Stand-in for the ad SDK's device info.
package ads.core;

public class DeviceInfo {
  private final String deviceId;
  private final String userAgent;
  private final String bundleId;
  private final Integer deviceCode;

  public DeviceInfo(String deviceId, String userAgent, String bundleId, Integer deviceCode) {
    this.deviceId = deviceId;
    this.userAgent = userAgent;
    this.bundleId = bundleId;
    this.deviceCode = deviceCode;
  }

  public String getDeviceId() {
    return deviceId;
  }

  public String getUserAgent() {
    return userAgent;
  }

  public String getBundleId() {
    return bundleId;
  }

  public Integer getDeviceCode() {
    return deviceCode;
  }
}
