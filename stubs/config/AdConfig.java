// Stand-in for the ad SDK's ad config: ties the Android context, scheduler and HTTP client to the
// session reference.
package config;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import ads.core.CacheManager;
import ads.core.SchedulerService;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AdConfig {
  public final Context context;
  public final SchedulerService schedulerService;
  public final CacheManager httpClient;
  public final AtomicReference sessionReference;

  public AdConfig(Context context, SchedulerService schedulerService, CacheManager httpClient,
      AtomicReference sessionReference, Object extra, int mask, DefaultConstructorMarker marker) {
    this.context = context;
    this.schedulerService = schedulerService;
    this.httpClient = httpClient;
    this.sessionReference = sessionReference;
  }
}
