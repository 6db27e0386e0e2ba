// Stand-in for the ad SDK's request factory.
package ads.core;

public class RequestFactory {
}
