package com.rallemex.jisuanqi.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.rallemex.jisuanqi.R;
import com.rallemex.jisuanqi.Utils.PamramUtils;
import com.rallemex.jisuanqi.fragment.CardFragment;
import com.rallemex.jisuanqi.fragment.HomeFragment;
import com.rallemex.jisuanqi.fragment.MineFragment;
import com.rallemex.jisuanqi.fragment1.CardFragment1;
import com.rallemex.jisuanqi.fragment1.HomeFragment1;
import com.rallemex.jisuanqi.fragment1.LoanFragment1;
import com.rallemex.jisuanqi.fragment1.MineFragment1;
import com.umeng.analytics.MobclickAgent;
import com.evdelin.currency.Currency;
import com.evdelin.currency.Interface.OnlineParamInterface;

public class MainActivity extends AppCompatActivity {
    /**
     * Sent with the online parameter request in onResume.
     */
    private static final String APP_TYPE = "APPTYPE_LOAN";
    private static int count = 0;
    /**
     * Indexed by getIndicator; the order must match the three tabs added in initTab.
     */
    private int[] tabs = {R.drawable.indicator_home, R.drawable.indicator_mine, R.drawable.indicator_function};
    /**
     * Indexed by getIndicator1; the order must match the four tabs added in initAudit.
     */
    private int[] tabs2 = {R.drawable.indicator_recommend, R.drawable.indicator_loan1, R.drawable.indicator_hot, R.drawable.indicator_card};
    private FragmentTransaction fTransaction;
    private FragmentManager fmanager;
    private CardFragment cardFragment;
    private FragmentTabHost mTabHost;
    private boolean isInAudit;
    private boolean firstRun = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //初始化底部导航栏
        mTabHost = findViewById(android.R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        //去除分割线
        mTabHost.getTabWidget().setDividerDrawable(android.R.color.transparent);
        //根据提审判断加载的布局
        isInAudit = PamramUtils.isInAudit();
        // When isInAudit() is true, the three-tab layout is built; otherwise the four web-view
        // tabs are. The choice is fixed for this instance, and a change is applied only by the
        // restart in onResume.
        if (isInAudit) {
            initTab();
        } else {
            initAudit();
        }
    }


    //切换到第二个tab
    public void gotonext() {
        // Index 1 is CardFragment in the three-tab layout and LoanFragment1 in the four-tab one.
        mTabHost.setCurrentTab(1);
    }

    //退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly instead of using the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //初始化tab
    private void initTab() {
        //设置对应fragment以及indicator图片
        mTabHost.addTab(mTabHost.newTabSpec("simple").setIndicator(getIndicator(0)), HomeFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("custom").setIndicator(getIndicator(1)), CardFragment.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("throttle").setIndicator(getIndicator(2)), MineFragment.class, null);
    }

    //提审
    private void initAudit() {
        mTabHost.addTab(mTabHost.newTabSpec("simple").setIndicator(getIndicator1(0)), HomeFragment1.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("contacts").setIndicator(getIndicator1(1)), LoanFragment1.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("custom").setIndicator(getIndicator1(2)), MineFragment1.class, null);
        mTabHost.addTab(mTabHost.newTabSpec("throttle").setIndicator(getIndicator1(3)), CardFragment1.class, null);
    }

    private View getIndicator(int index) {
        // The root is null because the tab widget supplies the layout params when it adds the
        // indicator.
        View view = getLayoutInflater().inflate(R.layout.tab_indicator, null);
        ImageView img = view.findViewById(R.id.img_indicator);
        img.setImageResource(tabs[index]);
        return view;
    }

    private View getIndicator1(int index) {
        View view = getLayoutInflater().inflate(R.layout.tab_indicator, null);
        ImageView img = view.findViewById(R.id.img_indicator);
        img.setImageResource(tabs2[index]);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);

        // The first resume follows onCreate, which has just read the audit state, so the refresh
        // is skipped.
        if (firstRun) {
            firstRun = false;
        } else {
            // 参数预留接口，切换审核状态
            Currency.getOnlineParam(this, APP_TYPE, new OnlineParamInterface() {
                @Override
                public void onComplete() {
                    boolean bCurInAudit = PamramUtils.isInAudit();
                    // Tabs are not swapped in place. Instead, the activity finishes and starts a
                    // fresh copy, which rebuilds the tabs from the new state in onCreate.
                    if (isInAudit != bCurInAudit) {
                        isInAudit = bCurInAudit;
                        // Finishing and starting activities is posted to the UI thread, since
                        // onComplete may be called on another thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                finish();

                                Intent mainIntent = new Intent(MainActivity.this, MainActivity.class);
                                startActivity(mainIntent);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
