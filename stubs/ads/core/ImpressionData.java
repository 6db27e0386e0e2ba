// Stand-in for the ad SDK's impression data.
package ads.core;

import android.content.Context;

public class ImpressionData {
  public final Object appRequest;
  public final Object downloader;
  public final Object adUnit;
  public final EventTracker eventTracker;
  public final AdType adType;
  public final Context context;
  public final Object viewProtocol;
  public final Object impressionCounter;
  public final Object mediation;

  public ImpressionData(Object appRequest, Object downloader, Object adUnit, EventTracker eventTracker, AdType adType, Context context, Object viewProtocol, Object impressionCounter, Object mediation) {
    this.appRequest = appRequest;
    this.downloader = downloader;
    this.adUnit = adUnit;
    this.eventTracker = eventTracker;
    this.adType = adType;
    this.context = context;
    this.viewProtocol = viewProtocol;
    this.impressionCounter = impressionCounter;
    this.mediation = mediation;
  }
}
