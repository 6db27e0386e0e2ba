// Stand-in for the ad SDK's class whose simple name LogTagOwnerTag (ProgressUpdater's TAG) holds.
package ads.core;

public class LogTagOwner {
}
