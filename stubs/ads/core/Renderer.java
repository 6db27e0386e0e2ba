// Stand-in for the ad SDK's renderer that a RenderComponent hands out.
package ads.core;

public class Renderer {
}
