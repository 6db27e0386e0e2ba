// Stand-in for the ad SDK's settings; the version starts as Sdk's own.
package ads.core;

public final class SdkSettings {
  public static final SdkSettings INSTANCE = new SdkSettings();

  public volatile String sdkVersion = new Sdk().getVersion();

  public String getSdkVersion() {
    return sdkVersion;
  }
}
