// Stand-in for the ad SDK's scheduler service.
package ads.core;

public class SchedulerService {
}
