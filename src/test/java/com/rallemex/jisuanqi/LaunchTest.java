/*
 * Launches the app through the manifest's launcher entry and checks the hand-over. The first
 * screen waits one second, starts MainActivity and finishes. The main screen then shows three tabs
 * while no online parameters are held. What was started is printed for a reader of the test
 * output.
 */
package com.rallemex.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.rallemex.jisuanqi.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start: the launcher activity hands over to the main screen, which is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensMainScreenAfterOneSecondAndCloses() throws Exception {
        // Currency's parameters are static, so a value left by an earlier test in the same process
        // would change the tabs.
        Screens.forgetParams();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving by intent ties the test to whatever activity the manifest marks as launcher
        // rather than to a fixed class.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, launcher.activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        // Stops one millisecond short of the delay so that an early hand-over is caught; the last
        // millisecond must then trigger it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
        ActivityController<MainActivity> controller = Screens.next(splash, MainActivity.class);
        MainActivity main = controller.get();

        System.out.println("Started " + launcher.activityInfo.name + ", then " + main.getClass().getName());
        List<String> tabs = Screens.tabs(main);
        System.out.println("Main screen shows " + Screens.shown(main) + "; its tabs: " + tabs);
        assertEquals(Arrays.asList("HomeFragment indicator_home", "CardFragment indicator_mine", "MineFragment indicator_function"), tabs);

        // Beside the parameter server (README), a pause and a resume show the switch of mode.
        controller.pause().resume();
        // Waits up to 2 s; with no server answering, the screen stays and the test ends here
        // without failing.
        if (Screens.await(2000, main::isFinishing)) {
            MainActivity fresh = Screens.next(main, MainActivity.class).get();
            System.out.println("After a refresh the main screen comes back with its tabs: " + Screens.tabs(fresh));
        }
    }
}
