// Stand-in for the ad SDK's view settings.
package ads.core;

public class ViewSettings {
}
