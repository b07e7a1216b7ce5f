package com.rallemex.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.widget.ImageView;

import com.evdelin.currency.Currency;
import com.rallemex.jisuanqi.main.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.ArrayList;

/**
 * Test helpers: the main screen's tabs, and the screen that an activity started last.
 */
public final class Screens {

    /** Each tab of the main screen, in order, as the fragment it shows and its indicator image; tab 0 is shown again at the end. */
    public static List<String> tabs(MainActivity main) {
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        List<String> tabs = new ArrayList<>();
        for (int i = 0; ; i++) {
            host.setCurrentTab(i);
            if (host.getCurrentTabTag() == null) {
                break;
            }
            shadowOf(Looper.getMainLooper()).idle();
            ImageView indicator = shadowOf(shadowOf(host).getCurrentTabSpec()).getIndicatorAsView().findViewById(R.id.img_indicator);
            tabs.add(shown(main) + " " + main.getResources().getResourceEntryName(shadowOf(indicator.getDrawable()).getCreatedFromResId()));
        }
        host.setCurrentTab(0);
        shadowOf(Looper.getMainLooper()).idle();
        return tabs;
    }

    public static String shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.realtabcontent).getClass().getSimpleName();
    }

    /** Creates, starts and resumes the activity that from started last, which must be of type next. */
    public static <T extends Activity> T next(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(next, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Forgets the online parameters that an earlier test left held. */
    public static void forgetParams() throws Exception {
        Field params = Currency.class.getDeclaredField("params");
        params.setAccessible(true);
        params.set(null, new HashMap<String, String>());
    }
}
