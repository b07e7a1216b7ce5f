/*
 * Builds the home screen from a two-page banner pager and a set of tiles. Each tile opens an
 * in-app web page through CurrencyWebActivity.start with a URL and a title, opens a news activity,
 * or calls into MainActivity. onCreateView inflates the layout and wires everything only on its
 * first call, then caches the root view. initBanner and initSecUI both read that cached view
 * field, so they must run after it is assigned.
 */
package com.rallemex.jisuanqi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallemex.jisuanqi.R;
import com.rallemex.jisuanqi.main.MainActivity;
import com.rallemex.jisuanqi.message.NewsActivity1;
import com.rallemex.jisuanqi.message.NewsActivity2;
import com.rallemex.jisuanqi.message.NewsActivity3;
import com.evdelin.currency.CurrencyWebActivity;

public class HomeFragment extends Fragment {
    private LayoutInflater inflater;
    /**
     * Root view, inflated once and returned by every later onCreateView call.
     */
    private View view;



    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home, container, false);
            initBanner();
            initSecUI();
        }
        return view;
    }



    //轮播图
    private void initBanner(){
        // The pager uses the child fragment manager, so its banner pages are managed by this
        // fragment rather than by the activity.
        ViewPager banner = view.findViewById(R.id.banner);
        banner.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem (int position) {
                // Each page is a new BannerFragment carrying its page index, so page 0 and page 1
                // show different images and open different screens.
                return new BannerFragment(position);
            }

            @Override
            public int getCount () {
                // Two pages, matching the two images BannerFragment can index; a larger count
                // would hand it an out-of-range index.
                return 2;
            }
        });
    }

    private void initSecUI(){
        // Web tiles: each passes the hosting activity, a URL and a page title to
        // CurrencyWebActivity.start.
        view.findViewById(R.id.zhengxin) .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                CurrencyWebActivity.start(getActivity(),"http://www.kuaicha.info/mobile/credit/credit.html","信用查询");
            }
        });
        view.findViewById(R.id.bijia).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                CurrencyWebActivity.start(getActivity(),"http://m.365hr.com/Page/SocialSecurityParity?td_channelid=wechat","社会比价");
            }
        });
        view.findViewById(R.id.zuhe) .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                CurrencyWebActivity.start(getActivity(),"http://203.0.113.10/calculator/tpl/calculator.htm","组合贷款计算器");
            }
        });
        view.findViewById(R.id.gongjijin) .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                CurrencyWebActivity.start(getActivity(),"http://203.0.113.11/cpfcalc/maifang/gongjijinjisuanqi_files.html","公积金计算器");
            }
        });
        view.findViewById(R.id.fangdai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                CurrencyWebActivity.start(getActivity(),"http://zt.house365.com/project/nj/2016/04/27/xjsq/index.html","房贷计算器");
            }
        });
        // News tiles: each opens one fixed activity.
        view.findViewById(R.id.home_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                startActivity(new Intent(getActivity(), NewsActivity1.class));
            }
        });
        view.findViewById(R.id.home_two).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                startActivity(new Intent(getActivity(), NewsActivity2.class));
            }
        });
        view.findViewById(R.id.home_three).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                startActivity(new Intent(getActivity(), NewsActivity3.class));
            }
        });
        // The cast requires the hosting activity to be MainActivity; under any other host, tapping
        // this tile throws ClassCastException.
        view.findViewById(R.id.jump).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                ((MainActivity)getActivity()).gotonext();
            }
        });
    }





}
