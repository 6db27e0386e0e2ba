// Stand-in for the ad SDK's class whose simple name LogTags (ProgressUpdater's TAG) holds.
package ads.core;

public class LogTagOwner {
}
