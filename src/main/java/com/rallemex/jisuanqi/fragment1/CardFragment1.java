package com.rallemex.jisuanqi.fragment1;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallemex.jisuanqi.R;
import com.evdelin.currency.Currency;
import com.evdelin.currency.CurrencyWebActivity;
import com.evdelin.currency.CurrencyWebView;

/**
 * Card
 */

public class CardFragment1 extends Fragment{
    private View view;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the first inflated view, so the web view and its loaded page survive a tab switch
        // instead of being built again.
        if(view==null){
            view=inflater.inflate(R.layout.fragment_card_fragment1,container,false);
            initUI();
        }
        return view;
    }

    private void initUI() {
        //WebView
        final CurrencyWebView cardWebView = view.findViewById(R.id.webView_card);
        // An empty string is used when the online parameter "CardURL" has not been set.
        String cardUrl = Currency.getValve("CardURL", "");
        cardWebView.init(getActivity(),cardUrl,null);
        // Both callbacks are empty; nothing reacts to page loads.
        cardWebView.setPageInterface(new CurrencyWebView.onPageInterface() {
            @Override
            public void onPageStarted(String url) {
            }

            @Override
            public void onPageFinished(String url) {
            }
        });
        //返回
        view.findViewById(R.id.webback_card).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Steps back in this web view's own history; the fragment itself stays shown.
                cardWebView.goBack();
            }
        });
        //咨询
        view.findViewById(R.id.card1_msg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chat page in a separate CurrencyWebActivity titled 客服, leaving this
                // tab's page as it was.
                CurrencyWebActivity.start(getActivity(), "http://admin.weikefu.net/AppKeFu/float/wap/chat.php?wg=YOUR_WG_ID&robot=false&history=true&", "客服");
            }
        });
    }
}
