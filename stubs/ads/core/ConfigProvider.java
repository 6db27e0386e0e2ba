// Stand-in for the ad SDK's config provider.
package ads.core;

public class ConfigProvider {
}
