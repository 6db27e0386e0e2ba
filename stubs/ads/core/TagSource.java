// Stand-in for the ad SDK's class whose simple name TagSourceTag holds.
package ads.core;

public class TagSource {
}
