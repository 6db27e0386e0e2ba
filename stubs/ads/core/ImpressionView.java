// Stand-in for the ad SDK's impression view, made from the four mapper results.
package ads.core;

public class ImpressionView {
  public final ImpressionDependency dependency;
  public final ImpressionInfo info;
  public final ImpressionData data;
  public final ImpressionState state;
  public final ImpressionViewHolder viewHolder;

  public ImpressionView(ImpressionDependency dependency, ImpressionInfo info, ImpressionData data, ImpressionState state, ImpressionViewHolder viewHolder) {
    this.dependency = dependency;
    this.info = info;
    this.data = data;
    this.state = state;
    this.viewHolder = viewHolder;
  }
}
