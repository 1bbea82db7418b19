/*
 * Sets up every screen in a fixed order inside onCreate. It inflates the shared frame, adds the
 * subclass layout hidden into the content area, binds the annotated fields, reads the stored user
 * id, then calls init and initData in that order. Subclasses reveal their content with
 * showSuccessStateLayout and reach the title bar, context and user id through the protected
 * fields.
 */
package com.alrirel.yueankuang.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.utils.SPUtil;
import com.alrirel.yueankuang.view.TitleBar;

/**
 * Every screen: a state bar, a title bar and the screen's own layout, which shows once
 * showSuccessStateLayout is called, in place of the loading state.
 */
public abstract class BaseActivity extends Activity {
    protected TitleBar mTitleBar;
    protected Context mContext;
    /**
     * Read from the preference "user_id" in onCreate; 0 when none is stored.
     */
    protected int userId;

    private View mStateBar;
    private View mLoadingView;
    private View mContentView;

    protected abstract void initData();

    protected abstract void init(View view);

    protected abstract int getViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_base);
        mStateBar = findViewById(R.id.state_bar);
        mTitleBar = findViewById(R.id.title_bar);
        mLoadingView = findViewById(R.id.state_loading);
        ViewGroup content = findViewById(R.id.state_content);
        // Inflated with the container as parent but not attached, so the container's layout params
        // apply; it is added just below.
        mContentView = getLayoutInflater().inflate(getViewId(), content, false);
        mContentView.setVisibility(View.GONE);
        content.addView(mContentView);
        // Binding follows addView so the subclass views are already in the window that the binding
        // searches.
        ButterKnife.bind(this);
        // The user id is read before init and initData, so both can use it.
        userId = SPUtil.getInt(this, "user_id", 0);
        // init runs before initData, so views and listeners are ready before any request starts;
        // models created in initData do not yet exist during init.
        init(mContentView);
        initData();
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    public View getStateBar() {
        return mStateBar;
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Hides the loading view and shows the content; calling it again changes nothing.
     */
    public void showSuccessStateLayout() {
        mLoadingView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
    }
}
