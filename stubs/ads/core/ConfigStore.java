// Stand-in for the ad SDK's config store.
package ads.core;

public class ConfigStore {
}
