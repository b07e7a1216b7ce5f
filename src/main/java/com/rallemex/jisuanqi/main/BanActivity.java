package com.rallemex.jisuanqi.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.rallemex.jisuanqi.R;

public class BanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ban);
        initUI();
    }

    private void initUI() {
        // The bk view only closes this screen, returning to whatever started it.
        findViewById(R.id.bk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
