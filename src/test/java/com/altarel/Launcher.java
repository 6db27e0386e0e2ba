/*
 * Starts the app's launcher activity the way the home screen would, and offers helpers to advance
 * the main looper and bind the main screen. launch resolves the manifest's launcher entry, start
 * adds the 200 ms the splash needs, and main binds whatever view the activity set as its content.
 */
package com.altarel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;

import app.binding.ActivityFullscreenBinding;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the game as a user does, through the manifest's launcher entry. */
final class Launcher {
    private Launcher() {}

    /** The launched activity, with its splash screen still showing. */
    static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolving the launcher intent finds the activity the manifest marks as launcher, so the
        // test never names the class.
        ActivityInfo info = context.getPackageManager().resolveActivity(launch, 0).activityInfo;
        launch.setClassName(info.packageName, info.name);
        // setup runs the activity through create, start and resume, leaving it visible.
        return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
                .setup().get();
    }

    /** The launched activity once its splash screen is gone: the main screen, idle. */
    static Activity start() throws ClassNotFoundException {
        Activity activity = launch();
        idle(200);
        return activity;
    }

    static void idle(long millis) {
        // Under Robolectric the main looper is paused; idleFor advances its clock and runs every
        // task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The main screen's binding. */
    static ActivityFullscreenBinding main(Activity activity) {
        // The first child of the content frame is the layout root the activity set, which is what
        // the binding expects.
        return ActivityFullscreenBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
