/*
 * Shows a fixed list of eight news rows and opens ContentActivity with the tapped row's index.
 * Each row's image, title and source line are hard-coded per row. onCreateView inflates and wires
 * the layout only on its first call, then caches the root view so later calls return the same
 * view. The adapter inflates rows through the inflater field that onCreateView stores, so that
 * field must be set before the list asks for any row.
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

public class CardFragment extends Fragment {


    private ListView4ScrollView list_home;
    /**
     * Replaced on every onCreateView call; the adapter uses it to inflate new rows.
     */
    private LayoutInflater inflater;
    private ListAdapter listAdapter;
    /**
     * Root view, null until the first onCreateView, then reused by every later call.
     */
    private View view;

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Only the first call inflates and wires the layout; later calls hand back the same view
        // with its adapter and click listener already attached.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_card, container, false);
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
                Intent intent = new Intent(getActivity(), ContentActivity.class);
                // The index goes out as a String extra, not an int; for example, row 2 becomes
                // "2".
                intent.putExtra("position", position + "");
                startActivity(intent);
            }
        });
    }


    /**
     * Adapter with no backing data; each row's content comes from a switch on the row index inside
     * getView.
     */
    class ListAdapter extends BaseAdapter {
        @Override
        public int getCount () {
            // Must match the eight cases in getView, because a row index without a case is left
            // showing whatever its recycled view last held.
            return 8;
        }

        @Override
        public Object getItem (int position) {
            // No item objects or ids exist here: getItem returns null and getItemId returns 0 for
            // every row.
            return null;
        }

        @Override
        public long getItemId (int position) {
            return 0;
        }

        @Override
        public View getView (int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row the list passes in; otherwise inflates a fresh row without
            // attaching it to a parent.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_list_home, null);
            }
            ImageView list_img = convertView.findViewById(R.id.list_img);
            TextView content_title = convertView.findViewById(R.id.content_title);
            TextView content_subtitle = convertView.findViewById(R.id.content_subtitle);
            // Every case sets the image, title and subtitle, which is needed because a recycled
            // row still carries the previous row's content.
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
                case 4:
                    list_img.setImageResource(R.mipmap.pic_a);
                    content_title.setText("筛查消费贷须警惕 警惕“消费造假”违规投资");
                    content_subtitle.setText("来源：长江日报,  | 2017-09-29 16:32:55");
                    break;
                case 5:
                    list_img.setImageResource(R.mipmap.pic_b);
                    content_title.setText("深圳个人消费贷监管趋严 曲线买房行不通了");
                    content_subtitle.setText("来源：经济观察网  | 2017-09-14 14:21:11");
                    break;
                case 6:
                    list_img.setImageResource(R.mipmap.pic_c);
                    content_title.setText("谨防“首付贷”换马甲卷土重来");
                    content_subtitle.setText("来源：中国经济网  | 2017-09-06 16:14:20");
                    break;
                case 7:
                    list_img.setImageResource(R.mipmap.pic_d);
                    content_title.setText("河南上半年小额扶贫贷款增长逾50%");
                    content_subtitle.setText("来源：河南日报  | 2017-08-09 15:14:48");
                    break;

            }
            return convertView;
        }
    }


}
