// Stand-in for the ad SDK's HTTP client wrapper.
package ads.core;

public class HttpClientWrapper {
}
