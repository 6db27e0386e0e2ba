// Stand-in for the ad SDK's dependencies of one impression, handed to the impression factories.
package ads.core;

import android.content.Context;

public class ImpressionDependency {
  public final Object appRequest;
  public final Object downloader;
  public final Object adUnit;
  public final EventTracker eventTracker;
  public final AdType adType;
  public final Context context;
  public final Object viewProtocol;
  public final Object impressionCounter;
  public final Object mediation;
  public final Object urlOpener;
  public final Object clickTracker;
  public final Object urlResolver;
  public final Object intentResolver;
  public final Object uiPoster;
  public final Object measurementSession;
  public final Object rendererCallback;
  public final Object templateProxy;

  public ImpressionDependency(Object appRequest, Object downloader, Object adUnit, EventTracker eventTracker, AdType adType, Context context, Object viewProtocol, Object impressionCounter, Object mediation, Object urlOpener, Object clickTracker, Object urlResolver, Object intentResolver, Object uiPoster, Object measurementSession, Object rendererCallback, Object templateProxy) {
    this.appRequest = appRequest;
    this.downloader = downloader;
    this.adUnit = adUnit;
    this.eventTracker = eventTracker;
    this.adType = adType;
    this.context = context;
    this.viewProtocol = viewProtocol;
    this.impressionCounter = impressionCounter;
    this.mediation = mediation;
    this.urlOpener = urlOpener;
    this.clickTracker = clickTracker;
    this.urlResolver = urlResolver;
    this.intentResolver = intentResolver;
    this.uiPoster = uiPoster;
    this.measurementSession = measurementSession;
    this.rendererCallback = rendererCallback;
    this.templateProxy = templateProxy;
  }

  public Object getAppRequest() {
    return appRequest;
  }

  public Object getDownloader() {
    return downloader;
  }

  public Object getAdUnit() {
    return adUnit;
  }

  public EventTracker getEventTracker() {
    return eventTracker;
  }

  public AdType getAdType() {
    return adType;
  }

  public Context getContext() {
    return context;
  }

  public Object getViewProtocol() {
    return viewProtocol;
  }

  public Object getImpressionCounter() {
    return impressionCounter;
  }

  public Object getMediation() {
    return mediation;
  }

  public Object getUrlOpener() {
    return urlOpener;
  }

  public Object getClickTracker() {
    return clickTracker;
  }

  public Object getUrlResolver() {
    return urlResolver;
  }

  public Object getIntentResolver() {
    return intentResolver;
  }

  public Object getUiPoster() {
    return uiPoster;
  }

  public Object getMeasurementSession() {
    return measurementSession;
  }

  public Object getRendererCallback() {
    return rendererCallback;
  }

  public Object getTemplateProxy() {
    return templateProxy;
  }
}
