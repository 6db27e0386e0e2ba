// Stand-in for the ad SDK's mediation info (AdRequestInfo only passes it on).
package ads.core;

public class MediationInfo {
}
