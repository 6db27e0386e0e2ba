/*
 * Wraps the R.layout.splashscreen view tree, exposing two text views and an image view found by
 * id, plus the root itself as container. inflate builds the tree and may attach it to a parent
 * before calling bind, which throws a NullPointerException naming the first id whose lookup
 * returned null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altarel.R;

import app.util.ViewBinder;

public final class SplashScreenBinding {
    private final RelativeLayout rootView;

    public final TextView appName;

    public final RelativeLayout container;

    public final TextView company;

    public final ImageView logo;

    private SplashScreenBinding(RelativeLayout rootView, TextView appName, TextView company,
            ImageView logo, RelativeLayout container) {
        this.rootView = rootView;
        this.appName = appName;
        this.company = company;
        this.logo = logo;
        this.container = container;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false is passed so the returned view is the inflated root; with attachToParent true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.splashscreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SplashScreenBinding bind(View rootView) {
        int id;
        id = R.id.appname;
        TextView appName = (TextView) ViewBinder.findChildViewById(rootView, R.id.appname);
        if (appName != null) {
            id = R.id.company;
            TextView company = (TextView) ViewBinder.findChildViewById(rootView, R.id.company);
            if (company != null) {
                id = R.id.logo;
                ImageView logo = (ImageView) ViewBinder.findChildViewById(rootView, R.id.logo);
                if (logo != null) {
                    // container is not looked up: it is the root cast to RelativeLayout, so it and
                    // getRoot return the same object and it can never be missing.
                    RelativeLayout container = (RelativeLayout) rootView;

                    return new SplashScreenBinding((RelativeLayout) rootView, appName, company, logo, container);
                }
            }
        }
        // id still holds whichever of appname, company or logo was being looked up when null came
        // back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
