// Stand-in for the ad SDK's ConfigHolder; ConfigHolderTag takes its simple name.
package ads.core;

public class ConfigHolder {
}
