/*
 * A list view that sizes itself to the full height of all its rows instead of being limited to the
 * height its parent offers.
 */
package com.selviro.www.fifaquiz;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class MyListView extends ListView {

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMeasureSpecFinal;
        // Replaces the parent's height limit with AT_MOST and a very large size. Shifting right by
        // 2 keeps that size within the 30 bits a MeasureSpec leaves after its two mode bits.
        heightMeasureSpecFinal = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpecFinal);
    }
}
