/*
 * Supplies, through getViewCreator, a two-argument function that builds an ImpressionView from an
 * ImpressionDependency and a ViewGroup. The function calls the info, data and state factories on
 * the dependency and then the view-holder creator on both arguments, left to right, and passes the
 * four results with the dependency to the ImpressionView constructor. The mapper fields point at
 * the shared singleton factories.
 */
package ads.core;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImpressionViewFactory implements ViewFactory {
    public final Function1 infoMapper = ImpressionInfoFactory.INSTANCE;
    public final Function1 stateMapper = ImpressionStateFactory.INSTANCE;
    public final Function1 dataMapper = ImpressionDataFactory.INSTANCE;
    public final Function2 viewMapper = ViewImpressionCreator.INSTANCE;
    /**
     * Inner-class instance, so it reads this object's mapper fields each time it runs.
     */
    public final Function2 viewCreator = new ViewCreator();

    // Builds an ImpressionView from the results of the mappers above
    private final class ViewCreator extends Lambda implements Function2 {
        ViewCreator() {
            // Passes 2, like the two-argument invoke; the one-argument factories pass 1.
            super(2);
        }

        public final ImpressionView create(ImpressionDependency dependency, ViewGroup viewGroup) {
            // The casts assume each mapper returns its matching type; pointing a field at another
            // function would throw ClassCastException here.
            return new ImpressionView(
                dependency,
                (ImpressionInfo) infoMapper.invoke(dependency),
                (ImpressionData) dataMapper.invoke(dependency),
                (ImpressionState) stateMapper.invoke(dependency),
                (ImpressionViewHolder) viewMapper.invoke(dependency, viewGroup));
        }

        @Override
        public Object invoke(Object dependency, Object viewGroup) {
            return create((ImpressionDependency) dependency, (ViewGroup) viewGroup);
        }
    }

    @Override
    public Function2 getViewCreator() {
        return this.viewCreator;
    }
}
