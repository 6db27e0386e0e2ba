// Stand-in for the ad SDK's impression view holder.
package ads.core;

import android.content.Context;
import android.view.ViewGroup;

public class ImpressionViewHolder {
  public final Context context;
  public final Object templateProxy;
  public final Object viewProtocol;
  public final ViewGroup viewGroup;
  public final EventTracker eventTracker;
  public final AdType adType;
  public final Object measurementSession;

  public ImpressionViewHolder(Context context, Object templateProxy, Object viewProtocol, ViewGroup viewGroup, EventTracker eventTracker, AdType adType, Object measurementSession) {
    this.context = context;
    this.templateProxy = templateProxy;
    this.viewProtocol = viewProtocol;
    this.viewGroup = viewGroup;
    this.eventTracker = eventTracker;
    this.adType = adType;
    this.measurementSession = measurementSession;
  }
}
