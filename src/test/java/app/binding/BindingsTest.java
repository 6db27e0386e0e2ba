/*
 * Verifies the generated view-binding classes against their layouts. Every binding's static
 * inflate is called by reflection, and each public field must come out non-null, descending into
 * the nested switch-row binding. Views are then removed from inflated layouts to check that bind
 * fails with an exception naming the missing ID.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.altarel.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * One inflater from the Robolectric application serves every test.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void eachInflateBindsEveryViewOfItsLayout() throws Exception {
        Class<?>[] bindings = {ActivityFullscreenBinding.class, ConfirmNewBinding.class,
                DialogScoreBinding.class, DifficultySelectBinding.class, GameHelpBinding.class,
                OptionsNewBinding.class, SplashScreenBinding.class};
        for (Class<?> type : bindings) {
            // inflate is static, so invoke gets a null receiver.
            assertAllBound(type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater));
        }
        // The switch row's own switchlayout is the child of the one the main binding finds.
        ActivityFullscreenBinding main = ActivityFullscreenBinding.inflate(inflater);
        assertSame(main.getRoot().findViewById(R.id.switchlayout), main.switchlayout.switchLayout.getParent());
    }

    private static void assertAllBound(Object binding) throws IllegalAccessException {
        // getFields sees only public fields, inherited ones included; each must be non-null, and
        // the field name becomes the failure message.
        for (Field field : binding.getClass().getFields()) {
            Object value = field.get(binding);
            assertNotNull(field.getName(), value);
            // The switch row is a binding of its own, so its fields are checked by recursion.
            if (value instanceof ColourSwitchesBinding) {
                assertAllBound(value);
            }
        }
    }

    @Test
    public void bindNamesTheFirstMissingView() {
        ViewGroup confirm = ConfirmNewBinding.inflate(inflater).getRoot();
        // The confirm button is removed from whatever parent holds it, since it need not be a
        // direct child of the root.
        View button = confirm.findViewById(R.id.confirm);
        ((ViewGroup) button.getParent()).removeView(button);
        // bind throws a NullPointerException whose message carries the full resource name of the
        // missing view.
        assertEquals("Missing required view with ID: com.altarel:id/confirm",
                assertThrows(NullPointerException.class, () -> ConfirmNewBinding.bind(confirm)).getMessage());

        ViewGroup splash = SplashScreenBinding.inflate(inflater).getRoot();
        // The company view is removed straight from the root.
        splash.removeView(splash.findViewById(R.id.company));
        assertEquals("Missing required view with ID: com.altarel:id/company",
                assertThrows(NullPointerException.class, () -> SplashScreenBinding.bind(splash)).getMessage());
    }
}
