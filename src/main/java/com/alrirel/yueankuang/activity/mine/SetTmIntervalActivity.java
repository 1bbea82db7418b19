/*
 * Shows and updates the measurement interval a device uses for one interval type. Loading runs in
 * two steps: initData reads the saved user id and asks MineFragmentModel for the user. If that
 * user has a default device IMEI, userListener asks TermSettingModel for the device detail, and
 * its tmInterval fills the text field. Commit sends userId, the type code in mIntervalType and the
 * typed text as a WatchesIntervalReq through setInterval. initData calls mMineFragmentModel, which
 * only init creates.
 */
package com.alrirel.yueankuang.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.base.BaseActivity;
import com.alrirel.yueankuang.bean.request.WatchesIntervalReq;
import com.alrirel.yueankuang.bean.response.UserResp;
import com.alrirel.yueankuang.bean.response.WatchesDetailResp;
import com.alrirel.yueankuang.model.impl.mine.MineFragmentModelImpl;
import com.alrirel.yueankuang.model.impl.mine.TermSettingModelImpl;
import com.alrirel.yueankuang.model.mine.MineFragmentModel;
import com.alrirel.yueankuang.model.mine.TermSettingModel;
import com.alrirel.yueankuang.utils.MessageHelper;
import com.alrirel.yueankuang.utils.SPUtil;

public class SetTmIntervalActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ed_interval_value)
    EditText mEdIntervalValue;
    @BindView(R.id.bt_next)
    Button mBtCommit;
    @BindView(R.id.interval_type)
    RadioGroup mRgIntervalType;
    @BindView(R.id.radio_tm)
    RadioButton mRbTemperature;
    @BindView(R.id.radio_heartRate)
    RadioButton mRbHeartRate;

    /**
     * Type code sent with the interval; "3" is the only value this class ever assigns.
     */
    private String mIntervalType;

    private MineFragmentModel mMineFragmentModel;
    private TermSettingModel mTermSettingModel;


    @Override
    protected void initData() {
        getIntent().getExtras();
        // Falls back to 0 when no id is saved, and that 0 is passed to getUserInfo unchanged.
        userId = SPUtil.getInt(getActivity(), "user_id", 0);
        mMineFragmentModel.getUserInfo(userId, userListener);
    }

    @Override
    protected void init(View view) {
        showSuccessStateLayout();
        mTitleBar.setTitle(getResources().getString(R.string.set_interval));
        mTitleBar.setTitleTextColor(R.color.color_black_333333);
        getStateBar().setBackgroundColor(getResources().getColor(R.color.color_idcard_bg));
        initListener();
        mTermSettingModel = new TermSettingModelImpl(this);
        mMineFragmentModel = new MineFragmentModelImpl(getActivity());
        // Runs on every check change in the group; the id of the newly checked button goes to
        // updateIntervalType.
        mRgIntervalType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                updateIntervalType(checkedId);
            }
        });
        // Starting type code, matching both the temperature button and the default branch of
        // updateIntervalType.
        mIntervalType = "3";
    }

    private void initListener() {
        mBtCommit.setOnClickListener(this);
        mRbTemperature.setOnClickListener(this);
        mRbHeartRate.setOnClickListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_set_tm_interval;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // Only an empty field is rejected; any other text, including text that is not a
                // number, is sent exactly as typed.
                if ("".equals(mEdIntervalValue.getText().toString())){
                    MessageHelper.showInfo(mContext,"请输入频率值!");
                }else{
                    WatchesIntervalReq watchesIntervalReq = new WatchesIntervalReq(userId, mIntervalType, mEdIntervalValue.getText().toString());
                    mTermSettingModel.setInterval(watchesIntervalReq, setIntervalListener);
                }
                break;
            case R.id.radio_heartRate:
                break;
            case R.id.radio_tm:
                break;
            default:
                break;
        }
    }

    private MineFragmentModel.UserListener userListener = new MineFragmentModel.UserListener() {
        @Override
        public void success(UserResp userResp) {
            // Without a user or a default device there is no IMEI to query, so loading stops here
            // and the field keeps its current text.
            if (userResp != null && userResp.getDefaultDeviceImei() != null) {
                mTermSettingModel.getWatchesDetail(userResp.getDefaultDeviceImei(), mWatchesDetailListener);
            }
        }

        @Override
        public void failed(String msg) {
            MessageHelper.showInfo(getActivity(), msg);
        }
    };

    private TermSettingModel.WatchesDetailListener mWatchesDetailListener = new TermSettingModel.WatchesDetailListener() {
        @Override
        public void success(WatchesDetailResp watchesDetailResp) {
            showSuccessStateLayout();
            // A present value such as 30 becomes "30" in the field, with the cursor placed after
            // its last character; a missing value clears the field.
            if (watchesDetailResp != null && watchesDetailResp.getTmInterval() != null) {
                mEdIntervalValue.setText(watchesDetailResp.getTmInterval() + "");
                mEdIntervalValue.setSelection(mEdIntervalValue.getText().length());
            } else {
                mEdIntervalValue.setText("");
            }
        }

        @Override
        public void faild(String msg) {
            showSuccessStateLayout();
            MessageHelper.showInfo(getActivity(), msg);
        }
    };
    /**
     * Result of the commit: both outcomes only show a message, using the server's msg on failure.
     */
    private TermSettingModel.SetIntervalListener setIntervalListener = new TermSettingModel.SetIntervalListener() {
        @Override
        public void success() {
            MessageHelper.showInfo(mContext,"设置测量频率成功！");
        }
        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext,msg);
        }
    };

    /**
     * Maps a checked id to a type code. radio_tm sets "3" only when that button is actually
     * checked, and any other id, such as -1 from a cleared group, also falls back to "3".
     */
    private void updateIntervalType(int id) {
        switch (id) {
            case R.id.radio_tm:
                if (mRbTemperature.isChecked()) {
                    mIntervalType = "3";
                }
                break;
            case R.id.radio_heartRate:
                break;
            default:
                mIntervalType = "3";
                break;
        }
    }
}
