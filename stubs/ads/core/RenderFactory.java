// Stand-in for the ad SDK's render factory.
package ads.core;

public class RenderFactory {
}
