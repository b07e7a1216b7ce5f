/*
 * Shows a fixed layout with nothing passed in; its back view only finishes the activity, returning
 * to whichever screen opened it.
 */
package com.rallemex.jisuanqi.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.rallemex.jisuanqi.R;

/**
 * The second home banner's screen.
 */
public class DetailActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        findViewById(R.id.bk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
