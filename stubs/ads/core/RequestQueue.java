// Stand-in for the ad SDK's request queue: requests wait here; nothing is sent.
package ads.core;

import java.util.concurrent.ConcurrentLinkedQueue;

public class RequestQueue extends ConcurrentLinkedQueue<AdRequest> {
}
