package com.rallemex.jisuanqi.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.rallemex.jisuanqi.R;

/**
 * 闪屏页面
 */

public class SpalashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spalash);
        ImageView spalash_img= findViewById(R.id.spalash_img);
        // After 1000 ms the main screen opens. Finishing removes the splash, so Back from the main
        // screen does not return to it.
        spalash_img.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent=new Intent(SpalashActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        },1000);
    }
}
