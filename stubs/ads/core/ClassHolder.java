// Stand-in for the ad SDK's ClassHolder; ClassHolderTag takes its simple name.
package ads.core;

public class ClassHolder {
}
