/*
 * Screen that shows its layout without a title bar; its click and touch handlers do nothing.
 */
package com.alrirel.yueankuang.activity.mine;

import android.view.MotionEvent;
import android.view.View;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.base.BaseActivity;

public class SexOptionActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    @Override
    protected void initData() {

    }

    @Override
    protected void init(View view) {
        showSuccessStateLayout();
        getTitleBar().setVisibility(View.GONE);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_term_setting_sex_opt;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch event unconsumed, so the view's normal touch handling
        // still runs.
        return false;
    }
}
