/*
 * Fills the news_list container with the fragment from createList() and closes on its back view;
 * subclasses change only that fragment.
 */
package com.rallemex.jisuanqi.message;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.rallemex.jisuanqi.R;
import com.rallemex.jisuanqi.fragment.HomeReuseFragment;

/**
 * 贷款资讯: the first news list under a back view. NewsActivity2 and NewsActivity3 show other lists.
 */
public class NewsActivity1 extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // After recreation the fragment manager restores the fragment already added, so adding
        // again would stack a second list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.news_list, createList()).commit();
        }
        findViewById(R.id.bk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Called only on a fresh creation; the fragment it returns is handed to the fragment manager.
     */
    protected Fragment createList() {
        return new HomeReuseFragment(0);
    }
}
