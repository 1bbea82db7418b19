/*
 * Shows the contact layout with no interaction of its own. The title bar is given the about-us
 * string and is then hidden in the same chained call, so the text is never seen.
 */
package com.alrirel.yueankuang.activity.mine;

import android.view.MotionEvent;
import android.view.View;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.base.BaseActivity;

/*
 * 关于我们 二级界面
 *
 */

public class ContactUsActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {
    @Override
    protected void initData() {

    }

    @Override
    protected void init(View view) {
        showSuccessStateLayout();
        getTitleBar().setTitle(getResources().getString(R.string.about_us)).setVisibility(View.GONE);

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_contact_us;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch passed to this listener, so the touched view does no
        // further handling of it.
        return true;
    }
}
