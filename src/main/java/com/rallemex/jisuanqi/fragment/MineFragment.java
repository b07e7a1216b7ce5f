package com.rallemex.jisuanqi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.rallemex.jisuanqi.R;
import com.rallemex.jisuanqi.main.AboutActivity;

/**
 * The view is cached in a field, so the layout is inflated and the listeners attached only on the
 * first onCreateView; later calls return the same view.
 */
public class MineFragment extends Fragment {
    private View view;
    private LayoutInflater inflater;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater=inflater;
        if (view == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            view = inflater.inflate(R.layout.fragment_mine, container, false);
            //登录
            view.findViewById(R.id.logman).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(getContext(), "登录功能正在路上(￣▽￣)／", Toast.LENGTH_SHORT).show();
                }
            });
            //消息
            view.findViewById(R.id.mine_msg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(getContext(), "无最近消息(Ｔ▽Ｔ)", Toast.LENGTH_SHORT).show();
                }
            });
            //关于
            view.findViewById(R.id.about).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), AboutActivity.class));
                }
            });
        }
        return view;
    }
}
