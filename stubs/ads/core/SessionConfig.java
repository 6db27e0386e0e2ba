// Stand-in for the ad SDK's session configuration (AdRequestInfo only passes it on).
package ads.core;

public class SessionConfig {
}
