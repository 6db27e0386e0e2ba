// Stand-in for the ad SDK's tracking metadata of an event; ads/core builds only the default one and
// reads none of its eight parts, so none is kept.
package ads.core;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class AdMetadata {
  public AdMetadata(String part1, String part2, String part3, String part4, String part5, String part6,
      String part7, String part8, int mask, DefaultConstructorMarker marker) {
  }
}
