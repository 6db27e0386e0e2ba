// Stand-in for the ad SDK's class whose simple name LogTags2 holds.
package ads.core;

public class TagSource {
}
