// Stand-in for the ad SDK's persistence store.
package ads.core;

public class PersistenceStore {
}
