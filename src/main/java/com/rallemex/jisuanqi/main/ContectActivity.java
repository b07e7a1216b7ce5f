package com.rallemex.jisuanqi.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.rallemex.jisuanqi.R;

/**
 * 联系我们
 */
public class ContectActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contect);
        //退出当前活动
        findViewById(R.id.contect_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
