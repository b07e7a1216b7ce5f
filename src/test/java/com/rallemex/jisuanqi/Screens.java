package com.rallemex.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdelin.currency.Currency;
import com.evdelin.currency.CurrencyWebActivity;
import com.rallemex.jisuanqi.main.ContentActivity;
import com.rallemex.jisuanqi.main.MainActivity;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import paramserver.ParamServer;

/**
 * Test helpers: the main screen's tabs, the screen that an activity started last, and the online parameters.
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
    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> next) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(next, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Taps row of the list that host shows, and answers the page of the ContentActivity that it opens. */
    public static String article(Activity host, int row) {
        ListView list = host.findViewById(R.id.listview);
        list.performItemClick(list.getChildAt(row), row, 0);
        ContentActivity content = next(host, ContentActivity.class).get();
        return shadowOf((WebView) content.findViewById(R.id.webView_content)).getLastLoadedUrl();
    }

    /** The title and address of the CurrencyWebActivity that from started last, which closes on its back view. */
    public static String webPage(Activity from) {
        CurrencyWebActivity web = next(from, CurrencyWebActivity.class).get();
        String page = ((TextView) web.findViewById(R.id.web_title)).getText() + " "
                + shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
        web.findViewById(R.id.bk).performClick();
        assertTrue(web.isFinishing());
        return page;
    }

    /** Runs the main looper until condition holds, for at most millis. */
    public static boolean await(long millis, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** Starts the parameter server at the app's setting, answering APPTYPE_LOAN with json. */
    public static HttpServer serve(String json) throws Exception {
        Path folder = Files.createTempDirectory("params");
        Files.write(folder.resolve("APPTYPE_LOAN.json"), json.getBytes(StandardCharsets.UTF_8));
        Context app = RuntimeEnvironment.getApplication();
        String url = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("CURRENCY_PARAM_URL");
        return ParamServer.start(folder, URI.create(url).getPort());
    }

    /** Holds json as the online parameters, asked for as MainActivity asks. */
    public static void hold(String json) throws Exception {
        HttpServer server = serve(json);
        CountDownLatch done = new CountDownLatch(1);
        Currency.getOnlineParam(RuntimeEnvironment.getApplication(), "APPTYPE_LOAN", done::countDown);
        done.await(10, TimeUnit.SECONDS);
        server.stop(0);
    }

    /** Forgets the online parameters that an earlier test left held. */
    public static void forgetParams() throws Exception {
        Field params = Currency.class.getDeclaredField("params");
        params.setAccessible(true);
        params.set(null, new HashMap<String, String>());
    }
}
