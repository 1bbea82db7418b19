/*
 * Lets the user bind a device by its IMEI. The typed text is sent with the stored user id through
 * BindDeviceModel. On success the IMEI is saved under the preference key "watch_imei" and the
 * screen closes. BaseActivity calls init before initData, but both run inside onCreate, so the
 * model exists before any click can arrive.
 */
package com.alrirel.yueankuang.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.base.BaseActivity;
import com.alrirel.yueankuang.bean.request.BindDeviceReq;
import com.alrirel.yueankuang.model.impl.mine.BindDeviceModelImpl;
import com.alrirel.yueankuang.model.mine.BindDeviceModel;
import com.alrirel.yueankuang.utils.MessageHelper;
import com.alrirel.yueankuang.utils.SPUtil;

/**
 * 绑定设备
 */

public class BindDeviceActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_device_imei)
    EditText mEtImei;
    @BindView(R.id.bt_bind_next)
    Button mBtCommit;

    private BindDeviceModel mBindDeviceModel;
    /**
     * Keeps the submitted text so the success callback saves exactly the value that was sent, even
     * if the field is edited while the request is pending.
     */
    private String mImei;

    @Override
    protected void initData() {
        mBindDeviceModel = new BindDeviceModelImpl(getActivity());
    }

    @Override
    protected void init(View view) {
        showSuccessStateLayout();
        mTitleBar.setTitle(getResources().getString(R.string.bind_device));
        mBtCommit.setOnClickListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_bind_device;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_bind_next) {
            mImei = mEtImei.getText().toString();
            // Only the empty string is refused; whitespace-only input such as "  " goes on to the
            // request.
            if ("".equals(mImei)) {
                MessageHelper.showInfo(mContext, "请输入设备IMEI号！");
            } else {
                // The user id comes from BaseActivity, which reads it from preferences and uses 0
                // when none is stored.
                mBindDeviceModel.bindDevice(new BindDeviceReq(userId, mImei), mBindDeviceListener);
            }
        }
    }

    private BindDeviceModel.BindDeviceListener mBindDeviceListener = new BindDeviceModel.BindDeviceListener() {
        @Override
        public void success() {
            // The alarm, family-number and SOS screens read this "watch_imei" key back to look up
            // the watch detail.
            SPUtil.saveString(getActivity(), "watch_imei", mImei);
            MessageHelper.showInfo(mContext, "绑定设备成功！");
            finish();
        }

        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext, msg);
        }
    };
}
