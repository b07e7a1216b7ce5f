package com.xinbo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Replacement for outside code: a ListView that measures itself tall enough for all its rows, so
 * that every row shows inside a scrolling parent.
 */
public class ListView4ScrollView extends ListView {

    public ListView4ScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
