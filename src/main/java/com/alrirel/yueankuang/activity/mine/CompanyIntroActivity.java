/*
 * Shows the company introduction layout as static content with the title bar hidden. The click
 * handler does nothing, and the touch handler returns false, so neither consumes an event passed
 * to it.
 */
package com.alrirel.yueankuang.activity.mine;

import android.view.MotionEvent;
import android.view.View;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.base.BaseActivity;

/*
 * 公司简介
 *
 */

public class CompanyIntroActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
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
        return R.layout.activity_company_introduction;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

}
