/*
 * Shows a six-row list in which tapping a row opens a fixed web page in CurrencyWebActivity, with
 * the URL and title chosen by the row index. A separate button opens another web page. No per-row
 * data is bound in code; each row comes only from its layout. The root view is inflated and wired
 * once, then cached for later calls.
 */
package com.rallemex.jisuanqi.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.rallemex.jisuanqi.R;
import com.xinbo.widget.ListView4ScrollView;
import com.evdelin.currency.CurrencyWebActivity;

public class LoanFragment extends Fragment {


    private ListView4ScrollView list_home;
    private LayoutInflater inflater;
    private ListAdapter listAdapter;
    private int category;
    /**
     * Root view, null until the first onCreateView, then reused by every later call.
     */
    private View view;

    public LoanFragment (int category) {
        this.category = category;
    }

    public LoanFragment () {
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Only the first call inflates the layout and attaches the list and button listeners.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_loan, container, false);
            initUI();
        }
        return view;
    }

    private void initUI () {
        list_home = view.findViewById(R.id.listview);
        listAdapter = new ListAdapter();
        list_home.setAdapter(listAdapter);
        list_home.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick (AdapterView<?> parent, View view, int position, long id) {
                // The row index selects the page: rows 0 through 5 each open one URL with its
                // title, and any other index does nothing.
                switch (position){
                    case 0:
                        CurrencyWebActivity.start(getActivity(),"https://www.ukuan.cn/channel/index?channel=ajq","51零用钱-马上贷");
                        break;
                    case 1:
                        CurrencyWebActivity.start(getActivity(),"https://passport.xyqb.com/landing-1","纷信信用");
                        break;
                    case 2:
                        CurrencyWebActivity.start(getActivity(),"http://yd.quannengjiekuan.com/landing/HQDLJ0A05.do","开心钱包-应急贷");
                        break;
                    case 3:
                        CurrencyWebActivity.start(getActivity(),"http://channel.91jieqian.cn/act/light-loan-jq?invite_code=YOUR_INVITE_CODE&user_from=242","现金魔盒");
                        break;
                    case 4:
                        CurrencyWebActivity.start(getActivity(),"https://ka.niwodai.com/loans-mobile/product.do?method=index&nwd_ext_aid=YOUR_EXT_AID&source_id=","快闪现金");
                        break;
                    case 5:
                        CurrencyWebActivity.start(getActivity(),"https://risk.mo9.com/fastloan/login/loginIndex.do?loanMarket=293&mo9Channel=3&onlyDownload=true","惠享借");
                        break;
                }
            }
        });
        // Button outside the list that also opens a web page through CurrencyWebActivity.start.
        view.findViewById(R.id.loan_mag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                CurrencyWebActivity.start(getActivity(),"http://admin.appkefu.com/AppKeFu/float/wap/chat.php?wg=YOUR_APPKEFU_ID&robot=false&history=true&hidenav=true","客服");
            }
        });
    }


    /**
     * Adapter that supplies rows with no bound data; the list only needs a row count and a view
     * for each position.
     */
    class ListAdapter extends BaseAdapter {
        @Override
        public int getCount () {
            // Must stay in step with the six click cases in initUI, so that every row opens a
            // page.
            return 6;
        }

        @Override
        public Object getItem (int position) {
            return null;
        }

        @Override
        public long getItemId (int position) {
            return 0;
        }

        @Override
        public View getView (int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is passed in; otherwise inflates a fresh row
            // through the inflater stored by onCreateView.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_list_home, null);
            }
            return convertView;
        }
    }

}
