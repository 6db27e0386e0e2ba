// Stand-in for the ad SDK's data store.
package ads.core;

public class DataStore {
}
