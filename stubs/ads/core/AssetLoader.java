// Stand-in for the ad SDK's asset loader.
package ads.core;

public interface AssetLoader {
}
