/*
 * Shows the app name with its version name and links to the contact screen; the back view closes
 * it.
 */
package com.rallemex.jisuanqi.main;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rallemex.jisuanqi.R;

/**
 * 关于我们
 */
public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // If the package lookup throws, version stays empty and the label reads as the app name
        // followed by a single space.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        ((TextView) findViewById(R.id.about_version)).setText(getString(R.string.app_name) + " " + version);
        //联系我们
        findViewById(R.id.contect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so leaving ContectActivity returns to it.
                startActivity(new Intent(AboutActivity.this, ContectActivity.class));
            }
        });
        //退出当前活动
        findViewById(R.id.bk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
