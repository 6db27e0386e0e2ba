package ads.core;

import android.view.ViewGroup;

import g5.l_2;
import g5.p_2;
import h5.j_2;

public final class ImpressionViewFactory implements ViewFactory {
    public final l_2 infoMapper = ImpressionInfoFactory.INSTANCE;
    public final l_2 stateMapper = ImpressionStateFactory.INSTANCE;
    public final l_2 dataMapper = ImpressionDataFactory.INSTANCE;
    public final p_2 viewMapper = ViewImpressionCreator.INSTANCE;
    public final p_2 viewCreator = new ViewCreator();

    // Builds an ImpressionView from the results of the mappers above
    private final class ViewCreator extends j_2 implements p_2 {
        ViewCreator() {
            // Passes 2, like the two-argument l; the one-argument factories pass 1.
            super(2);
        }

        /**
         * All four mappers receive the same dependency. Each cast throws ClassCastException if a
         * mapper returns another type.
         */
        public final ImpressionView create(ImpressionDependency dependency, ViewGroup viewGroup) {
            return new ImpressionView(
                dependency,
                (ImpressionInfoHandler) infoMapper.b(dependency),
                (ImpressionDataHandler) dataMapper.b(dependency),
                (ImpressionStateHandler) stateMapper.b(dependency),
                (ImpressionViewHandler) viewMapper.l(dependency, viewGroup));
        }

        @Override
        public Object l(Object dependency, Object viewGroup) {
            // Unchecked casts: arguments of other types throw ClassCastException.
            return create((ImpressionDependency) dependency, (ViewGroup) viewGroup);
        }
    }

    @Override
    public p_2 getViewCreator() {
        return this.viewCreator;
    }
}
