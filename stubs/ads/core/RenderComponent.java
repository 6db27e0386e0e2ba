// Stand-in for the ad SDK's render component interface.
package ads.core;

public interface RenderComponent {
  Renderer getRenderer();
}
