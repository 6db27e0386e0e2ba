// Stand-in for the ad SDK's player that is told the video's progress.
package ads.core;

public interface Player {
  void setProgress(long position);
}
