// Stand-in for the ad SDK's open-measurement component interface.
package ads.core;

import config.AdConfig;

public interface OpenMeasurementComponent {
  AdConfig getConfig();

  AssetCache getAssetCache();
}
