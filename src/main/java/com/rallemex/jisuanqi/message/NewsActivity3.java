/*
 * Same screen as NewsActivity1, but its container holds a LoanFragment.
 */
package com.rallemex.jisuanqi.message;

import android.support.v4.app.Fragment;

import com.rallemex.jisuanqi.fragment.LoanFragment;

/**
 * 贷款推荐: the offers list.
 */
public class NewsActivity3 extends NewsActivity1 {
    @Override
    protected Fragment createList() {
        return new LoanFragment();
    }
}
