package com.rallemex.jisuanqi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallemex.jisuanqi.R;
import com.rallemex.jisuanqi.main.BanActivity;
import com.rallemex.jisuanqi.main.DetailActivity;

public class BannerFragment extends Fragment {
    /**
     * Indexed by position, so only 0 and 1 are valid; any other value throws
     * ArrayIndexOutOfBoundsException in onCreateView.
     */
    private int[] imgs = new int[]{
            R.mipmap.pic_banner,
            R.mipmap.banner3
    };

    /**
     * Index of the banner image; also selects the activity opened on click.
     */
    private int position;
    private String imgUrl;

    public BannerFragment (int position) {
        this.position = position;
        this.imgUrl = imgUrl;
    }

    /**
     * Leaves position at 0, so this banner shows the first image and opens BanActivity on click.
     */
    public BannerFragment () {
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_banner, container, false);
        ImageView img = (ImageView) view.findViewById(R.id.home_banner);
        img.setImageResource(imgs[position]);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Positions without a case ignore the click.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), BanActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), DetailActivity.class));
                        break;
                }
            }
        });
        return view;
    }
}
