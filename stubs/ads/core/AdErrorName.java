// Stand-in for the ad SDK's event names, with the status names ForwardingEventTracker sends.
package ads.core;

public interface AdErrorName {
  enum Status implements AdErrorName { SUCCESS, FAILURE }
}
