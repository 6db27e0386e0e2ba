/*
 * Wraps a view tree holding eight buttons, eight matching LinearLayouts and an enclosing switch
 * layout as typed public fields. The static bind method is the only way to build an instance. It
 * looks each child up by resource id through ViewBinder.findChildViewById in a fixed order, and
 * calls the private constructor only when every lookup returns non-null. The first lookup that
 * returns null stops the chain and becomes a NullPointerException naming that id, so a binding
 * that is returned never holds a null field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.altarel.R;

import app.util.ViewBinder;

public final class ColourSwitchesBinding {
    /**
     * The view given to bind, cast to LinearLayout; a root of any other type makes bind fail with
     * ClassCastException, and only after every child lookup has succeeded.
     */
    private final LinearLayout rootView;

    /**
     * switch0 to switch7 are found under R.id.switch0 to R.id.switch7, and the digit in each field
     * name matches the digit in its id.
     */
    public final Button switch0;

    public final Button switch1;

    public final Button switch2;

    public final Button switch3;

    public final Button switch4;

    public final Button switch5;

    public final Button switch6;

    public final Button switch7;

    /**
     * switchColour0 to switchColour7 are found under the lower-case ids R.id.switchcolour0 to
     * R.id.switchcolour7 and cast to LinearLayout, so a view of another type under one of these
     * ids throws ClassCastException rather than the missing-view error.
     */
    public final LinearLayout switchColour0;

    public final LinearLayout switchColour1;

    public final LinearLayout switchColour2;

    public final LinearLayout switchColour3;

    public final LinearLayout switchColour4;

    public final LinearLayout switchColour5;

    public final LinearLayout switchColour6;

    public final LinearLayout switchColour7;

    /**
     * Looked up last, under R.id.switchlayout, after all sixteen numbered views have been found.
     */
    public final LinearLayout switchLayout;

    /**
     * Only bind calls this constructor, and only after every argument has been checked for null,
     * so the fields can be read without null checks.
     */
    private ColourSwitchesBinding(LinearLayout rootView, Button switch0, Button switch1,
            Button switch2, Button switch3, Button switch4, Button switch5, Button switch6,
            Button switch7, LinearLayout switchColour0, LinearLayout switchColour1,
            LinearLayout switchColour2, LinearLayout switchColour3, LinearLayout switchColour4,
            LinearLayout switchColour5, LinearLayout switchColour6, LinearLayout switchColour7,
            LinearLayout switchLayout) {
        this.rootView = rootView;
        this.switch0 = switch0;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.switch4 = switch4;
        this.switch5 = switch5;
        this.switch6 = switch6;
        this.switch7 = switch7;
        this.switchColour0 = switchColour0;
        this.switchColour1 = switchColour1;
        this.switchColour2 = switchColour2;
        this.switchColour3 = switchColour3;
        this.switchColour4 = switchColour4;
        this.switchColour5 = switchColour5;
        this.switchColour6 = switchColour6;
        this.switchColour7 = switchColour7;
        this.switchLayout = switchLayout;
    }

    /**
     * Resolves seventeen child views one at a time, each lookup nested inside the success of the
     * previous one, and returns a new binding from the innermost block.
     */
    public static ColourSwitchesBinding bind(View rootView) {
        // Holds the id of the lookup being tried and is reassigned before each call, so when a
        // lookup returns null and control falls out of the nesting, it still names the view that
        // was missing.
        int id;
        id = R.id.switch0;
        // Example: if switch0 to switch2 are found but switch3 is null, the chain stops with id
        // equal to R.id.switch3, none of the later ids are tried, and the exception names switch3.
        Button switch0 = (Button) ViewBinder.findChildViewById(rootView, R.id.switch0);
        if (switch0 != null) {
            id = R.id.switch1;
            Button switch1 = (Button) ViewBinder.findChildViewById(rootView, R.id.switch1);
            if (switch1 != null) {
                id = R.id.switch2;
                Button switch2 = (Button) ViewBinder.findChildViewById(rootView, R.id.switch2);
                if (switch2 != null) {
                    id = R.id.switch3;
                    Button switch3 = (Button) ViewBinder.findChildViewById(rootView, R.id.switch3);
                    if (switch3 != null) {
                        id = R.id.switch4;
                        Button switch4 = (Button) ViewBinder.findChildViewById(rootView, R.id.switch4);
                        if (switch4 != null) {
                            id = R.id.switch5;
                            Button switch5 = (Button) ViewBinder.findChildViewById(rootView, R.id.switch5);
                            if (switch5 != null) {
                                id = R.id.switch6;
                                Button switch6 = (Button) ViewBinder.findChildViewById(rootView, R.id.switch6);
                                if (switch6 != null) {
                                    id = R.id.switch7;
                                    Button switch7 = (Button) ViewBinder.findChildViewById(rootView, R.id.switch7);
                                    if (switch7 != null) {
                                        // The layouts are searched only after all eight buttons
                                        // have been found, so a missing button is the one reported
                                        // even when layouts are missing too.
                                        id = R.id.switchcolour0;
                                        LinearLayout switchColour0 = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.switchcolour0);
                                        if (switchColour0 != null) {
                                            id = R.id.switchcolour1;
                                            LinearLayout switchColour1 = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.switchcolour1);
                                            if (switchColour1 != null) {
                                                id = R.id.switchcolour2;
                                                LinearLayout switchColour2 = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.switchcolour2);
                                                if (switchColour2 != null) {
                                                    id = R.id.switchcolour3;
                                                    LinearLayout switchColour3 = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.switchcolour3);
                                                    if (switchColour3 != null) {
                                                        id = R.id.switchcolour4;
                                                        LinearLayout switchColour4 = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.switchcolour4);
                                                        if (switchColour4 != null) {
                                                            id = R.id.switchcolour5;
                                                            LinearLayout switchColour5 = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.switchcolour5);
                                                            if (switchColour5 != null) {
                                                                id = R.id.switchcolour6;
                                                                LinearLayout switchColour6 = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.switchcolour6);
                                                                if (switchColour6 != null) {
                                                                    id = R.id.switchcolour7;
                                                                    LinearLayout switchColour7 = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.switchcolour7);
                                                                    if (switchColour7 != null) {
                                                                        id = R.id.switchlayout;
                                                                        LinearLayout switchLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.switchlayout);
                                                                        if (switchLayout != null) {
                                                                            return new ColourSwitchesBinding((LinearLayout) rootView, switch0, switch1, switch2, switch3, switch4, switch5, switch6, switch7, switchColour0, switchColour1, switchColour2, switchColour3, switchColour4, switchColour5, switchColour6, switchColour7, switchLayout);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since the innermost block returns;
        // getResourceName turns the stored numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind never receive a partly filled
        // binding, and the message says which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
