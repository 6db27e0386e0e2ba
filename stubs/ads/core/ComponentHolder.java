// Stand-in for the ad SDK's ComponentHolder; ComponentHolderTag takes its simple name.
package ads.core;

public class ComponentHolder {
}
