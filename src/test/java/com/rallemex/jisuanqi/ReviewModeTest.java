package com.rallemex.jisuanqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.rallemex.jisuanqi.main.BanActivity;
import com.rallemex.jisuanqi.main.DetailActivity;
import com.rallemex.jisuanqi.main.MainActivity;
import com.rallemex.jisuanqi.message.NewsActivity1;
import com.rallemex.jisuanqi.message.NewsActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen in review mode, as the app starts without online parameters: its tabs and the
 * screens that they open.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewModeTest {
    private MainActivity main;

    @Before
    public void startMainScreen() throws Exception {
        Screens.forgetParams();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Job 9. */
    @Test
    public void bannersShowTheirImagesAndOpenScreensThatCloseOnBack() {
        ViewPager pager = main.findViewById(R.id.banner);
        String[] images = {"pic_banner", "banner3"};
        Class<?>[] screens = {BanActivity.class, DetailActivity.class};
        for (int page = 0; page < images.length; page++) {
            ImageView banner = pager.getChildAt(page).findViewById(R.id.home_banner);
            assertEquals(images[page], main.getResources().getResourceEntryName(shadowOf(banner.getDrawable()).getCreatedFromResId()));
            banner.performClick();
            Activity screen = Screens.next(main, screens[page].asSubclass(Activity.class)).get();
            screen.findViewById(R.id.bk).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    /** Job 11: a news list's row opens the article that the articles tab lists at category * 4 + row. */
    @Test
    public void newsListRowsOpenTheArticlesOfTheirCategory() {
        main.findViewById(R.id.home_one).performClick();
        String first = Screens.article(Screens.next(main, NewsActivity1.class).get(), 2);
        main.findViewById(R.id.home_two).performClick();
        String second = Screens.article(Screens.next(main, NewsActivity2.class).get(), 2);

        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Screens.article(main, 2), first);
        assertEquals(Screens.article(main, 6), second);
    }
}
