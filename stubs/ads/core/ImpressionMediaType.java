// Stand-in for the ad SDK's impression media types.
package ads.core;

public enum ImpressionMediaType {
  VIDEO
}
