/*
 * Shows a four-row news list whose content depends on a category number: category 0 gives one set
 * of four items and category 1 gives another. The constructor stores the category in the fragment
 * arguments, and onCreateView reads it back, so the category survives recreation through the empty
 * constructor. Tapping a row opens ContentActivity with both the category and the row index as
 * string extras. The root view is inflated and wired once, then cached for later calls.
 */
package com.rallemex.jisuanqi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallemex.jisuanqi.R;
import com.rallemex.jisuanqi.main.ContentActivity;
import com.xinbo.widget.ListView4ScrollView;

public class HomeReuseFragment extends Fragment {


    private ListView4ScrollView list_home;
    private LayoutInflater inflater;
    private ListAdapter listAdapter;
    /**
     * Selects which item set the adapter shows; only 0 and 1 have content, and any other value
     * leaves rows with their layout defaults or recycled content.
     */
    private int category;
    /**
     * Root view, null until the first onCreateView, then reused by every later call.
     */
    private View view;

    public HomeReuseFragment (int category) {
        this.category = category;
        Bundle args = new Bundle();
        // Stored under the key "category", the same key onCreateView reads.
        args.putInt("category", category);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; onCreateView reads category back from the
     * arguments that the other constructor set.
     */
    public HomeReuseFragment () {
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Read before the first inflation, so the adapter and the click listener both see the
        // restored category; without arguments the field keeps its current value, 0 for a freshly
        // built fragment.
        if (getArguments() != null) {
            category = getArguments().getInt("category");
        }
        // Later calls reuse the cached view together with its adapter and listener.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home_reuse, container, false);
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
                Intent intent=new Intent(getActivity(), ContentActivity.class);
                // Both values go out as strings; for example, category 1 and row 3 give "1" and
                // "3".
                intent.putExtra("arg0",category+"");
                intent.putExtra("position",position+"");
                startActivity(intent);
            }
        });
    }

    /**
     * Adapter with no backing data; getView fills each row from a nested switch on category and
     * row index.
     */
    class ListAdapter extends BaseAdapter {

        @Override
        public int getCount () {
            // Four rows per category, matching the four position cases in each category branch.
            return 4;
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
            if (convertView == null) {
                // Reuses the recycled row when one is passed in; otherwise inflates a fresh row
                // without a parent.
                convertView = inflater.inflate(R.layout.item_list_home, null);
            }
            ImageView list_img = convertView.findViewById(R.id.list_img);
            TextView content_title = convertView.findViewById(R.id.content_title);
            TextView content_subtitle = convertView.findViewById(R.id.content_subtitle);
            // The outer switch picks the category and the inner one picks the row. Every filled
            // case sets the image, title and subtitle, so a recycled row shows none of its
            // previous content.
            switch (category) {
                case 0:
                    switch (position) {
                        case 0:
                            list_img.setImageResource(R.mipmap.pic_1);
                            content_title.setText("专访吴晓波：银行业移动化变局 飞贷金融科技助力同发展");
                            content_subtitle.setText("来源：91.com  | 2017-10-26 17:56:05");
                            break;
                        case 1:
                            list_img.setImageResource(R.mipmap.pic_2);
                            content_title.setText("卖得多贷得多 天猫双11商家首次享受“边卖边贷”服务");
                            content_subtitle.setText("来源：环球网  | 2017-10-26 17:49:31");
                            break;
                        case 2:
                            list_img.setImageResource(R.mipmap.pic_3);
                            content_title.setText("金融科技这杆大旗，已沦为校园贷的一块遮羞布");
                            content_subtitle.setText("来源：蓝鲸TMT  | 2017-10-25 17:39:36");
                            break;
                        case 3:
                            list_img.setImageResource(R.mipmap.pic_4);
                            content_title.setText("央行表示前三季度个人住房贷款余额21.1万亿");
                            content_subtitle.setText("来源：人民网  | 2017-10-24 17:17:27");
                            break;

                    }
                    break;
                case 1:
                    // The row index here is the position within category 1. Row 0 of this category
                    // therefore shows the item that CardFragment shows at row 4.
                    switch (position) {
                        case 0:
                            list_img.setImageResource(R.mipmap.pic_a);
                            content_title.setText("筛查消费贷须警惕 警惕“消费造假”违规投资");
                            content_subtitle.setText("来源：长江日报,  | 2017-09-29 16:32:55");
                            break;
                        case 1:
                            list_img.setImageResource(R.mipmap.pic_b);
                            content_title.setText("深圳个人消费贷监管趋严 曲线买房行不通了");
                            content_subtitle.setText("来源：经济观察网  | 2017-09-14 14:21:11");
                            break;
                        case 2:
                            list_img.setImageResource(R.mipmap.pic_c);
                            content_title.setText("谨防“首付贷”换马甲卷土重来");
                            content_subtitle.setText("来源：中国经济网  | 2017-09-06 16:14:20");
                            break;
                        case 3:
                            list_img.setImageResource(R.mipmap.pic_d);
                            content_title.setText("河南上半年小额扶贫贷款增长逾50%");
                            content_subtitle.setText("来源：河南日报  | 2017-08-09 15:14:48");
                            break;
                    }
                    break;
            }
            return convertView;
        }
    }
}
