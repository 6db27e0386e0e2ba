// Stand-in for the ad SDK's mediation registry.
package ads.core;

public class MediationRegistry {
}
