// Stand-in for the ad SDK's connection types.
package ads.core;

public enum ConnectionType {
  CONNECTION_ERROR, CONNECTION_WIFI, CONNECTION_MOBILE, CONNECTION_UNKNOWN
}
