/*
 * Hosts one CurrencyWebView. start() puts the address and title into intent extras under the keys
 * below. onCreate reads them back, sets the title view and has the web view load the address with
 * no extra headers.
 */
package com.evdelin.currency;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rallemex.jisuanqi.R;

/**
 * Shows one web page under its title; the back view closes it.
 */
public class CurrencyWebActivity extends Activity {
    private static final String URL = "url";
    private static final String TITLE = "title";

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, CurrencyWebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_web);
        ((TextView) findViewById(R.id.web_title)).setText(getIntent().getStringExtra(TITLE));
        ((CurrencyWebView) findViewById(R.id.web_view)).init(this, getIntent().getStringExtra(URL), null);
        // The back view finishes the screen outright; the web view's page history is not stepped
        // back first.
        findViewById(R.id.bk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
