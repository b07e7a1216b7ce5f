/*
 * Shows one banner image chosen by an index and opens an activity when the image is tapped. The
 * index-taking constructor puts the index into the fragment arguments, and onCreateView reads it
 * back from there. Because of this, the value survives when the system recreates the fragment
 * through the empty constructor.
 */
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
     * Banner drawables indexed by position; position must be 0 or 1, otherwise the lookup in
     * onCreateView throws ArrayIndexOutOfBoundsException.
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
        Bundle args = new Bundle();
        // Stored under the key "position", the same key onCreateView reads.
        args.putInt("position", position);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; onCreateView reads position back from the
     * arguments that the other constructor set.
     */
    public BannerFragment () {
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If no arguments were ever set, position keeps its field value, which is 0 for a fragment
        // built with the empty constructor, so the first image is shown.
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }
        View view = inflater.inflate(R.layout.fragment_banner, container, false);
        ImageView img = view.findViewById(R.id.home_banner);
        img.setImageResource(imgs[position]);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View v) {
                // Index 0 opens BanActivity and index 1 opens DetailActivity; any other index
                // makes the tap do nothing.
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
