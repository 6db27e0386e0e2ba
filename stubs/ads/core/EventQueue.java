// Stand-in for the ad SDK's event queue.
package ads.core;

public class EventQueue {
}
