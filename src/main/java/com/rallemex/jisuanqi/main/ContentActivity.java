package com.rallemex.jisuanqi.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.rallemex.jisuanqi.R;
import com.evdelin.currency.CurrencyWebView;

/**
 * Shows one of eight fixed pages in a web view, chosen by the "arg0" (category, none counting as
 * 0) and "position" string extras as category * 4 + position.
 */
public class ContentActivity extends Activity{
    private CurrencyWebView mWeb;
    /**
     * Static, so its value outlives this activity and carries over into the next instance that is
     * opened.
     */
    static public boolean isFirstIn=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        //获取传递过来的参数
        String position = getIntent().getStringExtra("position");
        String category = getIntent().getStringExtra("arg0");
        // Only pages 0 to 7 are handled; any other value leaves mWeb null and loads nothing.
        switch ((category == null ? 0 : Integer.parseInt(category)) * 4 + Integer.parseInt(position)){
            //WebView
            case 0:
                mWeb = findViewById(R.id.webView_content);
                mWeb.init(this,"http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97888.html",null);
                mWeb.setPageInterface(new CurrencyWebView.onPageInterface() {
                    @Override
                    public void onPageStarted(String url) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }
                });
                break;
            case 1:
                mWeb = findViewById(R.id.webView_content);
                mWeb.init(this,"http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97886.html",null);
                mWeb.setPageInterface(new CurrencyWebView.onPageInterface() {
                    @Override
                    public void onPageStarted(String url) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }
                });
                break;
            case 2:
                mWeb = findViewById(R.id.webView_content);
                mWeb.init(this,"http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97879.html",null);
                mWeb.setPageInterface(new CurrencyWebView.onPageInterface() {
                    @Override
                    public void onPageStarted(String url) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }
                });
                break;
            case 3:
                mWeb = findViewById(R.id.webView_content);
                mWeb.init(this,"http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97872.html",null);
                mWeb.setPageInterface(new CurrencyWebView.onPageInterface() {
                    @Override
                    public void onPageStarted(String url) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }
                });
                break;
            case 4:
                mWeb = findViewById(R.id.webView_content);
                mWeb.init(this,"http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97781.html",null);
                mWeb.setPageInterface(new CurrencyWebView.onPageInterface() {
                    @Override
                    public void onPageStarted(String url) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }
                });
                break;
            case 5:
                mWeb = findViewById(R.id.webView_content);
                mWeb.init(this,"http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97717.html",null);
                mWeb.setPageInterface(new CurrencyWebView.onPageInterface() {
                    @Override
                    public void onPageStarted(String url) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }
                });
                break;
            case 6:
                mWeb = findViewById(R.id.webView_content);
                mWeb.init(this,"http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97672.html",null);
                mWeb.setPageInterface(new CurrencyWebView.onPageInterface() {
                    @Override
                    public void onPageStarted(String url) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }
                });
                break;
            case 7:
                mWeb = findViewById(R.id.webView_content);
                mWeb.init(this,"http://8.yun.haodai.com/Mobile/newsinfo/city/beijing/xd_type/dkzx/id/97529.html",null);
                mWeb.setPageInterface(new CurrencyWebView.onPageInterface() {
                    @Override
                    public void onPageStarted(String url) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }
                });
                break;
        }
        //返回
        findViewById(R.id.detail_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Presses alternate. When the flag is true, the activity finishes and sets it to
                // false; otherwise the web view steps back one page and the flag resets to true.
                // Because the flag is static, an instance opened after another has finished starts
                // on the step-back branch.
                if (isFirstIn){
                    isFirstIn=false;
                    finish();
                }else {
                    mWeb.goBack();
                    isFirstIn=true;
                }
            }
        });
    }
}
