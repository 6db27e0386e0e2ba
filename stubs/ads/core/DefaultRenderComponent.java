// Stand-in implementing the ad SDK's RenderComponent: hands out one Renderer.
package ads.core;

public class DefaultRenderComponent implements RenderComponent {
  private final Renderer renderer = new Renderer();

  @Override
  public Renderer getRenderer() {
    return renderer;
  }
}
