// Stand-in for the ad SDK's video player interface, its progress source and player types.
package ads.core;

public interface VideoPlayer {
  void startProgressUpdate(long interval);

  void stopProgressUpdate();

  interface VideoProgress {
    long currentPosition();
  }

  enum Type {
    EXO_PLAYER("exoplayer");

    private final String value;

    Type(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }
  }
}
