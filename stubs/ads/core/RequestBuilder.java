// Stand-in for the ad SDK's request builder.
package ads.core;

public interface RequestBuilder {
}
