/*
 * Drives the parameter refresh end to end. A local HTTP server answers at the address the manifest
 * names, and a pause and resume of MainActivity makes it ask again. The tests check when the
 * screen restarts and what each web tab loads.
 */
package com.rallemex.jisuanqi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.webkit.WebView;

import com.evdelin.currency.Currency;
import com.rallemex.jisuanqi.main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The online parameters, the switch between the review and web modes, the web tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineParamTest {
    /**
     * An answer that ends InAudit and gives one address for each of the four web tabs.
     */
    private static final String WEB = "{\"InAudit\":\"false\",\"LoanURL\":\"http://loan/\",\"RecommendURL\":\"http://recommend/\","
            + "\"HotURL\":\"http://hot/\",\"CardURL\":\"http://card/\"}";
    private HttpServer server;

    @Before
    public void forget() throws Exception {
        // Currency keeps its map across tests in one process, so it is emptied first.
        Screens.forgetParams();
    }

    @After
    public void stop() {
        // serve() binds the port taken from the manifest, so a server left open would block the
        // next test's.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void refreshThatEndsReviewRestartsMainScreenWithWebTabs() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        server = Screens.serve(WEB);
        // The screen was built with no parameters, so an answer with InAudit false changes its
        // mode and the activity is expected to finish for a restart.
        main.pause().resume();
        assertTrue(Screens.await(10000, main.get()::isFinishing));

        MainActivity fresh = Screens.next(main.get(), MainActivity.class).get();
        assertEquals(asList("HomeFragment1 indicator_recommend", "LoanFragment1 indicator_loan1",
                "MineFragment1 indicator_hot", "CardFragment1 indicator_card"), Screens.tabs(fresh));
    }

    @Test
    public void refreshWithStateUnchangedOrNoServerKeepsMainScreen() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // InAudit stays true, so only the held values should change; LoanURL marks that the answer
        // arrived.
        server = Screens.serve("{\"InAudit\":\"true\",\"LoanURL\":\"http://changed/\"}");
        main.pause().resume();
        assertTrue(Screens.await(10000, () -> "http://changed/".equals(Currency.getValve("LoanURL", ""))));

        server.stop(0);
        server = null;
        // With the server gone the fetch fails and Currency keeps the earlier map; the fixed sleep
        // gives that failed request time to end before the checks that nothing restarted.
        main.pause().resume();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.get().isFinishing());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertEquals("http://changed/", Currency.getValve("LoanURL", ""));
        assertEquals(3, Screens.tabs(main.get()).size());
    }

    @Test
    public void webTabsLoadHeldAddressesAndHotTabItsFallback() throws Exception {
        Screens.hold(WEB);
        // In tab order the four tabs load the LoanURL, RecommendURL, HotURL and CardURL values.
        assertEquals(asList("http://loan/", "http://recommend/", "http://hot/", "http://card/"), loaded());
        Screens.hold("{\"InAudit\":\"false\"}");
        // With only InAudit held, three tabs fall back to an empty address and the third tab to a
        // fixed one of its own.
        assertEquals(asList("", "", "https://at.umeng.com/yaCWfq", ""), loaded());
    }

    @Test
    public void webTabBackStepsBackAndConsultOpensChat() throws Exception {
        Screens.hold(WEB);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView web = main.findViewById(R.id.webView_home);
        // Two history entries give the back view a page to step back to.
        shadowOf(web).pushEntryToHistory("http://loan/");
        shadowOf(web).pushEntryToHistory("http://loan/next");
        main.findViewById(R.id.webback).performClick();
        assertEquals("http://loan/", web.getUrl());

        main.findViewById(R.id.home1_msg).performClick();
        assertEquals("客服 http://admin.weikefu.net/AppKeFu/float/wap/chat.php?wg=YOUR_WG_ID&robot=false&history=true&",
                Screens.webPage(main));
    }

    @Test
    public void tapOnHomeWebPageShowsItsTitle() throws Exception {
        Screens.hold(WEB);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.findViewById(R.id.title).getVisibility());
        main.findViewById(R.id.webView_home).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.title).getVisibility());
    }

    /** The address that each web tab of a new main screen loads, in tab order. */
    private List<String> loaded() {
        // A new screen on each call, so it picks up whatever parameters were last held.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost host = main.findViewById(android.R.id.tabhost);
        List<String> urls = new ArrayList<>();
        int[] webViews = {R.id.webView_home, R.id.webView_loan, R.id.webView_mine, R.id.webView_card};
        for (int i = 0; i < webViews.length; i++) {
            // Idling after the switch lets the tab's fragment attach and its WebView load before
            // the last loaded address is read; webViews must list the ids in tab order.
            host.setCurrentTab(i);
            shadowOf(Looper.getMainLooper()).idle();
            urls.add(shadowOf((WebView) main.findViewById(webViews[i])).getLastLoadedUrl());
        }
        return urls;
    }
}
