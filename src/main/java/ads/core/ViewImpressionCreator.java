package ads.core;

import android.view.ViewGroup;

import g5.p_2;
import h5.j_2;

// Impression factory for creating impression view holder
public final class ViewImpressionCreator extends j_2 implements p_2 {
    /**
     * Keeps no state, so one shared instance is reused.
     */
    public static final ViewImpressionCreator INSTANCE = new ViewImpressionCreator();

    public ViewImpressionCreator() {
        super(2);
    }

    /**
     * The caller's viewGroup goes in as the fourth argument; the rest come from the dependency.
     */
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
    public Object l(Object dependency, Object viewGroup) {
        // Unchecked casts; other argument types throw ClassCastException.
        return createView((ImpressionDependency) dependency, (ViewGroup) viewGroup);
    }
}
