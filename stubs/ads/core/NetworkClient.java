// Stand-in for the ad SDK's network client.
package ads.core;

public class NetworkClient {
}
