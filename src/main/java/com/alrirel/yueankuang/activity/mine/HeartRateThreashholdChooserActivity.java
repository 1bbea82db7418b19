/*
 * Lets the user pick a heart-rate range on two wheels, low and high, each listing whole values
 * from 50 to 199. The launching screen may pass the current "high", "low" and "standardLow" ints,
 * and the wheels start there. Each wheel tracks the last value the user scrolled to, and confirm
 * returns both as strings under "low_value" and "high_value" with RESULT_OK. Cancel, confirm and
 * any touch no view handles all close the screen through finish, which plays a slide-out
 * animation.
 */
package com.alrirel.yueankuang.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.base.BaseActivity;
import com.alrirel.yueankuang.view.PickerView;

import java.util.ArrayList;
import java.util.List;

public class HeartRateThreashholdChooserActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    @BindView(R.id.threshold_button_cancel)
    TextView mThresholdButtonCancel;
    @BindView(R.id.threshold_button_confirm)
    TextView mThresholdButtonConfirm;
    @BindView(R.id.layout_d_wheel)
    LinearLayout mLayoutDoubleWheel;
    @BindView(R.id.high_threshold)
    PickerView mPvhighThreshold;
    @BindView(R.id.low_threshold)
    PickerView mPvLowThreshold;
    @BindView(R.id.low_threshold_title)
    TextView mThresholdTitle;


    //心率最小范围值和心率最大范围值
    private String temp_high;
    /**
     * Holds the last value the low wheel reported, as temp_high does for the high wheel. Each is
     * null until its wheel is scrolled, and in that case confirm uses the starting value instead.
     */
    private String temp_low;
    /**
     * Both lists hold the same 150 strings, "50" through "199", so a value v sits at index v - 50.
     */
    List<String> low = new ArrayList<>();
    List<String> high = new ArrayList<>();

    /**
     * Starting values of the two wheels. They are also the results returned when a wheel is never
     * moved.
     */
    int highValue, lowValue;

    @Override
    protected void initData() {

    }

    @Override
    protected void init(View view) {

        showSuccessStateLayout();

        getTitleBar().setVisibility(View.GONE);

        mThresholdButtonCancel.setOnClickListener(this);
        mThresholdButtonConfirm.setOnClickListener(this);
        // Being clickable, the wheel layout consumes touches inside it. Only touches elsewhere
        // reach onTouchEvent and close the screen.
        mLayoutDoubleWheel.setOnClickListener(this);
        mThresholdTitle.setText(R.string.term_setting_heartrate_title);


//         put the data to  be displayed in the low and high pickerview
        for (int i = 50; i < 200; i++) {
            low.add("" + i);
        }
        for (int i = 50; i < 200; i++) {
            high.add("" + i);
        }
        mPvLowThreshold.setData(low);
        mPvhighThreshold.setData(high);

//         get current value of high and low
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            highValue = bundle.getInt("high");
            lowValue = bundle.getInt("low");
            // Bundle.getInt yields 0 for a missing key, for this extra and for "high" and "low"
            // alike. A missing high or low is below 50 and so takes the fallback below.
            int standLow = bundle.getInt("standardLow");
            // Out-of-range extras fall back to 70 low and 90 high; the list stops at 199.
            if ((lowValue < 50) || (lowValue > 199))
                lowValue = 70;
            if ((highValue < 50) || (highValue > 199))
                highValue = 90;

            // The wheel index is the value minus standLow. With standLow 50, a low of 70 selects
            // index 20, the entry "70".
            mPvLowThreshold.setSelected(lowValue - standLow);
            mPvhighThreshold.setSelected(highValue - standLow);
        } else {
//             set default value of low and hi
            lowValue = 70;
            highValue = 120;
            mPvLowThreshold.setSelected(20);
            mPvhighThreshold.setSelected(70);
        }

        mPvLowThreshold.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                temp_low = text;
            }
        });
        mPvhighThreshold.setOnSelectListener(new PickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                temp_high = text;
            }
        });
    }

    @Override
    protected int getViewId() {
        return R.layout.layout_d_wheel_view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.threshold_button_cancel:
                Log.i("DebugLog","cancel fish" + temp_low);
                finish();
                break;
            case R.id.threshold_button_confirm:
                // An unmoved wheel reports its starting value. For example, confirming straight
                // away with no extras returns "70" and "120".
                if(temp_low == null) {
                    temp_low = "" + lowValue;
                }
                if(temp_high == null) {
                    temp_high = "" + highValue;
                }
                if(temp_low == null && temp_high == null) {
                }else {
                    // The results travel as strings, not ints, so the caller must read them with
                    // getString.
                    Intent int_setting = new Intent();
                    Bundle instance = new Bundle();    //1、new一个bundle对象
                    Log.i("DebugLog","temp_low" + temp_low);
                    Log.i("DebugLog","temp_high" + temp_high);
                    instance.putString("low_value", temp_low);
                    instance.putString("high_value", temp_high);
                    int_setting.putExtras(instance); // 2、将我们的bundle对象放到intent容器里
                    setResult(RESULT_OK, int_setting); // 3、指定intent和资源码
                    Log.i("DebugLog", "confirm fish" + temp_low);
                    finish(); // 4、结束我们的目的Activity
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that no view consumes, such as one outside the clickable wheel layout, closes
        // the screen without setting a result.
        finish();
        return true;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
    @Override
    public void finish() {
        // Every way out passes through here, so the push_bottom_out exit animation always plays.
        // The 0 means no enter animation for the screen underneath.
        super.finish();
        overridePendingTransition(0,  R.anim.push_bottom_out);
    }
}
