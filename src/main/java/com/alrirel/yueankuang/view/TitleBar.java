/*
 * A TextView used as a screen's title bar, with a chainable title setter and a colour setter.
 */
package com.alrirel.yueankuang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title bar above each screen's content.
 */
public class TitleBar extends TextView {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleBar setTitle(String title) {
        setText(title);
        return this;
    }

    /**
     * colorRes is a colour resource id that is resolved through the resources, not a colour value.
     */
    public void setTitleTextColor(int colorRes) {
        setTextColor(getResources().getColor(colorRes));
    }
}
