/*
 * Builds the ImpressionViewHolder for an impression from seven of the dependency's getters plus
 * the supplied ViewGroup. The shared INSTANCE serves as a two-argument Kotlin function and is the
 * view mapper that ImpressionViewFactory calls last.
 */
package ads.core;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

// Impression factory for creating impression view holder
public final class ViewImpressionCreator extends Lambda implements Function2 {
    public static final ViewImpressionCreator INSTANCE = new ViewImpressionCreator();

    public ViewImpressionCreator() {
        super(2);
    }

    public final ImpressionViewHolder createView(ImpressionDependency dependency, ViewGroup viewGroup) {
        return new ImpressionViewHolder(
            dependency.getContext(),
            dependency.getTemplateProxy(),
            dependency.getViewProtocol(),
            viewGroup,
            dependency.getEventTracker(),
            dependency.getAdType(),
            dependency.getMeasurementSession());
    }

    @Override
    public Object invoke(Object dependency, Object viewGroup) {
        // A wrong type for either argument throws ClassCastException.
        return createView((ImpressionDependency) dependency, (ViewGroup) viewGroup);
    }
}
