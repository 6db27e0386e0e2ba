// Stand-in for the ad SDK's adapter info (AdRequestInfo only passes it on).
package ads.core;

public class AdapterInfo {
}
