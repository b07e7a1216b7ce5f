/*
 * Checks the main screen's tap targets as they are with no online parameters, when
 * PamramUtils.isInAudit() answers true. Covered are the home tiles, news lists, banners, articles
 * tab, offers list and mine tab, each followed into the screen it opens and closed again.
 * Screens.next checks the type of each started activity, so a tap that opens the wrong screen
 * fails there.
 */
package com.rallemex.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.rallemex.jisuanqi.main.AboutActivity;
import com.rallemex.jisuanqi.main.BanActivity;
import com.rallemex.jisuanqi.main.ContectActivity;
import com.rallemex.jisuanqi.main.ContentActivity;
import com.rallemex.jisuanqi.main.DetailActivity;
import com.rallemex.jisuanqi.main.MainActivity;
import com.rallemex.jisuanqi.message.NewsActivity1;
import com.rallemex.jisuanqi.message.NewsActivity2;
import com.rallemex.jisuanqi.message.NewsActivity3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen in review mode, as the app starts without online parameters: its tabs and the
 * screens that they open.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewModeTest {
    /**
     * A fresh, resumed main screen from the setup below; tests start their other activities from
     * it.
     */
    private MainActivity main;

    @Before
    public void startMainScreen() throws Exception {
        // With the static map emptied, the audit check falls back to true and the three-tab layout
        // is built.
        Screens.forgetParams();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void backKeyClosesMainScreen() {
        // No dialog or second press is expected: a single back key down already finishes the
        // screen.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeTilesOpenTheirPagesUnderTheirTitles() {
        // Tiles and pages are paired by index; each page is title, space and address, as
        // Screens.webPage reports it.
        int[] tiles = {R.id.zhengxin, R.id.bijia, R.id.zuhe, R.id.gongjijin, R.id.fangdai};
        String[] pages = {"信用查询 http://www.kuaicha.info/mobile/credit/credit.html",
                "社会比价 http://m.365hr.com/Page/SocialSecurityParity?td_channelid=wechat",
                "组合贷款计算器 http://203.0.113.10/calculator/tpl/calculator.htm",
                "公积金计算器 http://203.0.113.11/cpfcalc/maifang/gongjijinjisuanqi_files.html",
                "房贷计算器 http://zt.house365.com/project/nj/2016/04/27/xjsq/index.html"};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(pages[i], Screens.webPage(main));
        }
    }

    @Test
    public void newsTilesOpenTheirListsWhichCloseOnBack() {
        int[] tiles = {R.id.home_one, R.id.home_two, R.id.home_three};
        Class<?>[] screens = {NewsActivity1.class, NewsActivity2.class, NewsActivity3.class};
        // Expected child counts of each list view; the offers list has more rows than the two news
        // lists.
        int[] rows = {4, 4, 6};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            Activity news = Screens.next(main, screens[i].asSubclass(Activity.class)).get();
            assertEquals(rows[i], ((ListView) news.findViewById(R.id.listview)).getChildCount());
            // Each list's own back view must finish it.
            news.findViewById(R.id.bk).performClick();
            assertTrue(news.isFinishing());
        }
    }

    @Test
    public void jumpTileShowsArticlesTab() {
        main.findViewById(R.id.jump).performClick();
        // The tab switch is a fragment transaction that runs on the main looper, so the looper
        // must be idled before the shown fragment is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CardFragment", Screens.shown(main));
    }

    @Test
    public void bannersShowTheirImagesAndOpenScreensThatCloseOnBack() {
        ViewPager pager = main.findViewById(R.id.banner);
        String[] images = {"pic_banner", "banner3"};
        Class<?>[] screens = {BanActivity.class, DetailActivity.class};
        // Page 0 shows pic_banner and opens BanActivity; page 1 shows banner3 and opens
        // DetailActivity.
        for (int page = 0; page < images.length; page++) {
            ImageView banner = pager.getChildAt(page).findViewById(R.id.home_banner);
            assertEquals(images[page], main.getResources().getResourceEntryName(shadowOf(banner.getDrawable()).getCreatedFromResId()));
            banner.performClick();
            Activity screen = Screens.next(main, screens[page].asSubclass(Activity.class)).get();
            screen.findViewById(R.id.bk).performClick();
            assertTrue(screen.isFinishing());
        }
        // A recreated main screen must rebuild the banner pages, so the second still shows banner3
        // and still opens DetailActivity.
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        ImageView second = ((ViewPager) restored.findViewById(R.id.banner)).getChildAt(1).findViewById(R.id.home_banner);
        assertEquals("banner3", main.getResources().getResourceEntryName(shadowOf(second.getDrawable()).getCreatedFromResId()));
        second.performClick();
        Screens.next(restored, DetailActivity.class);
    }

    /** A news list's row opens the article that the articles tab lists at category * 4 + row. */
    @Test
    public void newsListRowsOpenTheArticlesOfTheirCategory() {
        main.findViewById(R.id.home_one).performClick();
        // Row 2 of category 0 should match articles-tab row 0 * 4 + 2 = 2, and row 2 of category 1
        // should match row 1 * 4 + 2 = 6, as checked below.
        String first = Screens.article(Screens.next(main, NewsActivity1.class).get(), 2);
        main.findViewById(R.id.home_two).performClick();
        String second = Screens.article(Screens.next(main, NewsActivity2.class).get(), 2);
        main.findViewById(R.id.home_two).performClick();
        // Opening the second list again through a recreated activity must give the same article,
        // so the category survives recreation.
        assertEquals(second, Screens.article(Screens.next(main, NewsActivity2.class).recreate().get(), 2));

        showTab(1);
        assertEquals(Screens.article(main, 2), first);
        assertEquals(Screens.article(main, 6), second);
    }

    @Test
    public void articlesTabOpensEachArticleWhoseBackViewAlternates() {
        showTab(1);
        ListView list = main.findViewById(R.id.listview);
        // The articles tab lists eight rows, two categories of four, and the last row's title and
        // address are checked directly.
        assertEquals(8, list.getChildCount());
        assertEquals("河南上半年小额扶贫贷款增长逾50%", ((TextView) list.getChildAt(7).findViewById(R.id.content_title)).getText().toString());
        assertEquals("http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97529.html", Screens.article(main, 7));

        // isFirstIn is static and other tests may have flipped it, so it is set before the first
        // open.
        ContentActivity.isFirstIn = true;
        list.performItemClick(list.getChildAt(0), 0, 0);
        ContentActivity first = Screens.next(main, ContentActivity.class).get();
        // The first ContentActivity closes on one back tap, but the second needs two, its first
        // tap leaving it open, so the back view's behavior alternates between openings.
        first.findViewById(R.id.detail_back).performClick();
        assertTrue(first.isFinishing());
        list.performItemClick(list.getChildAt(0), 0, 0);
        ContentActivity second = Screens.next(main, ContentActivity.class).get();
        second.findViewById(R.id.detail_back).performClick();
        assertFalse(second.isFinishing());
        second.findViewById(R.id.detail_back).performClick();
        assertTrue(second.isFinishing());
    }

    @Test
    public void offersOpenTheirLendersAndChatButtonTheChat() {
        main.findViewById(R.id.home_three).performClick();
        Activity offers = Screens.next(main, NewsActivity3.class).get();
        ListView list = offers.findViewById(R.id.listview);
        // Rows in list order, each given as the title and address of the page its tap opens.
        String[] pages = {"51零用钱-马上贷 https://www.ukuan.cn/channel/index?channel=ajq",
                "纷信信用 https://passport.xyqb.com/landing-1",
                "开心钱包-应急贷 http://yd.quannengjiekuan.com/landing/HQDLJ0A05.do",
                "现金魔盒 http://channel.91jieqian.cn/act/light-loan-jq?invite_code=YOUR_INVITE_CODE&user_from=242",
                "快闪现金 https://ka.niwodai.com/loans-mobile/product.do?method=index&nwd_ext_aid=YOUR_EXT_AID&source_id=",
                "惠享借 https://risk.mo9.com/fastloan/login/loginIndex.do?loanMarket=293&mo9Channel=3&onlyDownload=true"};
        for (int row = 0; row < pages.length; row++) {
            list.performItemClick(list.getChildAt(row), row, 0);
            assertEquals(pages[row], Screens.webPage(offers));
        }
        // The chat button sits on the offers screen itself and opens its own chat page.
        offers.findViewById(R.id.loan_mag).performClick();
        assertEquals("客服 http://admin.appkefu.com/AppKeFu/float/wap/chat.php?wg=YOUR_APPKEFU_ID&robot=false&history=true&hidenav=true",
                Screens.webPage(offers));
    }

    @Test
    public void mineTabShowsToastsAndAboutLeadsToContactUs() {
        // Tab 2 is the mine page, whose login and message views answer with toasts.
        showTab(2);
        main.findViewById(R.id.logman).performClick();
        assertEquals("登录功能正在路上(￣▽￣)／", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.mine_msg).performClick();
        assertEquals("无最近消息(Ｔ▽Ｔ)", ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.about).performClick();
        AboutActivity about = Screens.next(main, AboutActivity.class).get();
        // About is left open while contact is shown, so each back view is checked on its own
        // screen, innermost first.
        about.findViewById(R.id.contect).performClick();
        ContectActivity contact = Screens.next(about, ContectActivity.class).get();
        contact.findViewById(R.id.contect_back).performClick();
        assertTrue(contact.isFinishing());
        about.findViewById(R.id.bk).performClick();
        assertTrue(about.isFinishing());
    }

    /**
     * Switches the tab and idles the main looper so that the fragment transaction has run before
     * the test reads views from it.
     */
    private void showTab(int index) {
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(index);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
