/*
 * Wraps the R.layout.optionsnew2 view tree as typed public fields: toggle buttons, plain buttons,
 * their text labels, three image views, containers and two plain views. The inflate overloads
 * build the tree with LayoutInflater, optionally attach it to a parent and pass the root to bind;
 * bind also works on a tree inflated elsewhere. bind looks up twenty-six children through
 * ViewBinder.findChildViewById in a fixed order and builds the binding only if all are non-null.
 * Otherwise it throws a NullPointerException naming the first missing id. getRoot returns the root
 * that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.altarel.R;

import app.util.ViewBinder;

public final class OptionsNewBinding {
    /**
     * The root passed to bind, cast to LinearLayout after every child lookup has succeeded;
     * getRoot exposes it.
     */
    private final LinearLayout rootView;

    /**
     * backgroundBtn, colourBtn and soundBtn are the three fields typed as ToggleButton; a plain
     * Button under any of their ids fails the cast with ClassCastException.
     */
    public final ToggleButton backgroundBtn;

    public final TextView backgroundBtnText;

    public final RelativeLayout bannerDifficulty;

    public final ToggleButton colourBtn;

    public final TextView colourBlindText;

    /**
     * Kept as a plain View with no cast, so any widget type under R.id.difficulytopview is
     * accepted; optionsBottomView is handled the same way.
     */
    public final View difficultyTopView;

    /**
     * Looked up under R.id.gridbtnnew, an id that is not spelled like the field name.
     */
    public final Button gridBtn;

    public final TextView gridBtnText;

    public final Button helpBtn;

    public final TextView helpBtnText;

    /**
     * iv2s, iv3s and iv4s are ImageViews found under ids with the same names.
     */
    public final ImageView iv2s;

    public final ImageView iv3s;

    public final ImageView iv4s;

    public final TextView noAdsNotif;

    public final Button optionClose;

    public final View optionsBottomView;

    public final ToggleButton soundBtn;

    public final TextView soundBtnText;

    public final Button styleBtn;

    public final TextView styleBtnText;

    public final TextView switchColourInfo;

    public final TextView title;

    public final Button toggleColourBtn;

    public final ImageView topBtns;

    public final Button topSettingsBtn;

    public final TextView version;

    /**
     * Only bind calls this constructor, after checking all twenty-six child views for null.
     */
    private OptionsNewBinding(LinearLayout rootView, ToggleButton backgroundBtn,
            TextView backgroundBtnText, RelativeLayout bannerDifficulty, ToggleButton colourBtn,
            TextView colourBlindText, View difficultyTopView, Button gridBtn, TextView gridBtnText,
            Button helpBtn, TextView helpBtnText, ImageView iv2s, ImageView iv3s, ImageView iv4s,
            TextView noAdsNotif, Button optionClose, View optionsBottomView, ToggleButton soundBtn,
            TextView soundBtnText, Button styleBtn, TextView styleBtnText,
            TextView switchColourInfo, TextView title, Button toggleColourBtn, ImageView topBtns,
            Button topSettingsBtn, TextView version) {
        this.rootView = rootView;
        this.backgroundBtn = backgroundBtn;
        this.backgroundBtnText = backgroundBtnText;
        this.bannerDifficulty = bannerDifficulty;
        this.colourBtn = colourBtn;
        this.colourBlindText = colourBlindText;
        this.difficultyTopView = difficultyTopView;
        this.gridBtn = gridBtn;
        this.gridBtnText = gridBtnText;
        this.helpBtn = helpBtn;
        this.helpBtnText = helpBtnText;
        this.iv2s = iv2s;
        this.iv3s = iv3s;
        this.iv4s = iv4s;
        this.noAdsNotif = noAdsNotif;
        this.optionClose = optionClose;
        this.optionsBottomView = optionsBottomView;
        this.soundBtn = soundBtn;
        this.soundBtnText = soundBtnText;
        this.styleBtn = styleBtn;
        this.styleBtnText = styleBtnText;
        this.switchColourInfo = switchColourInfo;
        this.title = title;
        this.toggleColourBtn = toggleColourBtn;
        this.topBtns = topBtns;
        this.topSettingsBtn = topSettingsBtn;
        this.version = version;
    }

    /**
     * Returns the root given to bind; after inflate, this is the inflated top view of
     * R.layout.optionsnew2, which is inside parent only if attachToParent was true.
     */
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attachment, so the returned root sits in no hierarchy and the caller
     * must add it somewhere.
     */
    public static OptionsNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OptionsNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false for attaching; parent still supplies layout parameters
        // for the root, and attaching by hand below keeps the returned view the inflated root,
        // whereas passing true would return parent and bind would then search parent.
        View root = inflater.inflate(R.layout.optionsnew2, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly; the one-argument overload avoids this by passing null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child still throws even though the root has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Resolves the twenty-six child views in the same order as the constructor parameters, each
     * lookup nested inside the success of the one before, and returns from the innermost block.
     */
    public static OptionsNewBinding bind(View rootView) {
        // Reassigned before each lookup, so after a null result it still holds the id of the view
        // that was not found.
        int id;
        id = R.id.backgroundbtn;
        ToggleButton backgroundBtn = (ToggleButton) ViewBinder.findChildViewById(rootView, R.id.backgroundbtn);
        if (backgroundBtn != null) {
            id = R.id.backgroundbtntext;
            TextView backgroundBtnText = (TextView) ViewBinder.findChildViewById(rootView, R.id.backgroundbtntext);
            if (backgroundBtnText != null) {
                id = R.id.bannerdifficulty;
                RelativeLayout bannerDifficulty = (RelativeLayout) ViewBinder.findChildViewById(rootView, R.id.bannerdifficulty);
                if (bannerDifficulty != null) {
                    id = R.id.colourBtn;
                    // Example: if backgroundbtn, backgroundbtntext and bannerdifficulty are found
                    // but colourBtn is not, id is R.id.colourBtn when control reaches the throw,
                    // and no later ids are tried.
                    ToggleButton colourBtn = (ToggleButton) ViewBinder.findChildViewById(rootView, R.id.colourBtn);
                    if (colourBtn != null) {
                        id = R.id.colourblindtext;
                        TextView colourBlindText = (TextView) ViewBinder.findChildViewById(rootView, R.id.colourblindtext);
                        if (colourBlindText != null) {
                            id = R.id.difficulytopview;
                            View difficultyTopView = ViewBinder.findChildViewById(rootView, R.id.difficulytopview);
                            if (difficultyTopView != null) {
                                id = R.id.gridbtnnew;
                                Button gridBtn = (Button) ViewBinder.findChildViewById(rootView, R.id.gridbtnnew);
                                if (gridBtn != null) {
                                    id = R.id.gridbtntext;
                                    TextView gridBtnText = (TextView) ViewBinder.findChildViewById(rootView, R.id.gridbtntext);
                                    if (gridBtnText != null) {
                                        id = R.id.helpbtn;
                                        Button helpBtn = (Button) ViewBinder.findChildViewById(rootView, R.id.helpbtn);
                                        if (helpBtn != null) {
                                            id = R.id.helpbtntext;
                                            TextView helpBtnText = (TextView) ViewBinder.findChildViewById(rootView, R.id.helpbtntext);
                                            if (helpBtnText != null) {
                                                id = R.id.iv2s;
                                                ImageView iv2s = (ImageView) ViewBinder.findChildViewById(rootView, R.id.iv2s);
                                                if (iv2s != null) {
                                                    id = R.id.iv3s;
                                                    ImageView iv3s = (ImageView) ViewBinder.findChildViewById(rootView, R.id.iv3s);
                                                    if (iv3s != null) {
                                                        id = R.id.iv4s;
                                                        ImageView iv4s = (ImageView) ViewBinder.findChildViewById(rootView, R.id.iv4s);
                                                        if (iv4s != null) {
                                                            id = R.id.noadsnotif;
                                                            TextView noAdsNotif = (TextView) ViewBinder.findChildViewById(rootView, R.id.noadsnotif);
                                                            if (noAdsNotif != null) {
                                                                id = R.id.optionClose;
                                                                Button optionClose = (Button) ViewBinder.findChildViewById(rootView, R.id.optionClose);
                                                                if (optionClose != null) {
                                                                    id = R.id.optionsbottomview;
                                                                    View optionsBottomView = ViewBinder.findChildViewById(rootView, R.id.optionsbottomview);
                                                                    if (optionsBottomView != null) {
                                                                        id = R.id.soundBtn;
                                                                        ToggleButton soundBtn = (ToggleButton) ViewBinder.findChildViewById(rootView, R.id.soundBtn);
                                                                        if (soundBtn != null) {
                                                                            id = R.id.soundbtntext;
                                                                            TextView soundBtnText = (TextView) ViewBinder.findChildViewById(rootView, R.id.soundbtntext);
                                                                            if (soundBtnText != null) {
                                                                                id = R.id.stylebtn;
                                                                                Button styleBtn = (Button) ViewBinder.findChildViewById(rootView, R.id.stylebtn);
                                                                                if (styleBtn != null) {
                                                                                    id = R.id.stylebtntext;
                                                                                    TextView styleBtnText = (TextView) ViewBinder.findChildViewById(rootView, R.id.stylebtntext);
                                                                                    if (styleBtnText != null) {
                                                                                        id = R.id.switchcolourinfo;
                                                                                        TextView switchColourInfo = (TextView) ViewBinder.findChildViewById(rootView, R.id.switchcolourinfo);
                                                                                        if (switchColourInfo != null) {
                                                                                            id = R.id.title;
                                                                                            TextView title = (TextView) ViewBinder.findChildViewById(rootView, R.id.title);
                                                                                            if (title != null) {
                                                                                                id = R.id.toggleColourBtn;
                                                                                                Button toggleColourBtn = (Button) ViewBinder.findChildViewById(rootView, R.id.toggleColourBtn);
                                                                                                if (toggleColourBtn != null) {
                                                                                                    id = R.id.topbtns;
                                                                                                    ImageView topBtns = (ImageView) ViewBinder.findChildViewById(rootView, R.id.topbtns);
                                                                                                    if (topBtns != null) {
                                                                                                        id = R.id.topsettingsbtn;
                                                                                                        Button topSettingsBtn = (Button) ViewBinder.findChildViewById(rootView, R.id.topsettingsbtn);
                                                                                                        if (topSettingsBtn != null) {
                                                                                                            id = R.id.version;
                                                                                                            TextView version = (TextView) ViewBinder.findChildViewById(rootView, R.id.version);
                                                                                                            if (version != null) {
                                                                                                                // Reached only when all twenty-six lookups returned
                                                                                                                // non-null; the root is cast to LinearLayout here,
                                                                                                                // so a root of another type throws
                                                                                                                // ClassCastException only after every child was
                                                                                                                // found.
                                                                                                                return new OptionsNewBinding((LinearLayout) rootView, backgroundBtn, backgroundBtnText, bannerDifficulty, colourBtn, colourBlindText, difficultyTopView, gridBtn, gridBtnText, helpBtn, helpBtnText, iv2s, iv3s, iv4s, noAdsNotif, optionClose, optionsBottomView, soundBtn, soundBtnText, styleBtn, styleBtnText, switchColourInfo, title, toggleColourBtn, topBtns, topSettingsBtn, version);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reachable only through a null lookup, since the innermost block returns; getResourceName
        // converts the stored id into its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception carrying its resource name, so callers never
        // get a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
