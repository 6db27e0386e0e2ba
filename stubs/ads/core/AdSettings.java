// Stand-in for the ad SDK's ad settings (AdRequestInfo only passes them on).
package ads.core;

public class AdSettings {
}
