/*
 * Same screen as NewsActivity1, but the list is a HomeReuseFragment built with 1 instead of 0.
 */
package com.rallemex.jisuanqi.message;

import android.support.v4.app.Fragment;

import com.rallemex.jisuanqi.fragment.HomeReuseFragment;

/**
 * 行业动态: the second news list.
 */
public class NewsActivity2 extends NewsActivity1 {
    @Override
    protected Fragment createList() {
        return new HomeReuseFragment(1);
    }
}
