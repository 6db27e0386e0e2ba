// Stand-in for the ad SDK's session report; its state is the session count it was given.
package ads.core;

public class AdStateHolder {
  public final String sessionId;
  public final long elapsedTime;
  public final int sessionCount;
  public final int typeACount;
  public final int typeCCount;
  public final int typeBCount;

  public AdStateHolder(String sessionId, long elapsedTime, int sessionCount, int typeACount, int typeCCount, int typeBCount) {
    this.sessionId = sessionId;
    this.elapsedTime = elapsedTime;
    this.sessionCount = sessionCount;
    this.typeACount = typeACount;
    this.typeCCount = typeCCount;
    this.typeBCount = typeBCount;
  }

  public int getState() {
    return sessionCount;
  }
}
