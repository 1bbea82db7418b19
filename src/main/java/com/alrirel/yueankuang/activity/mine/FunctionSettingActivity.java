/*
 * Settings menu for a paired watch. Each row and its icon open a sub-screen, and one entry resets
 * the device. initData reads the stored user id and creates the settings model; init then wires
 * fourteen clickable views to onClick, which maps each row and icon id pair to one shared action.
 * The reset entry first checks for a stored watch IMEI, then asks for confirmation and passes the
 * user id and the reset listener to the model. The listener reports the outcome as a message.
 */
package com.alrirel.yueankuang.activity.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.base.BaseActivity;
import com.alrirel.yueankuang.model.impl.mine.TermSettingModelImpl;
import com.alrirel.yueankuang.model.mine.TermSettingModel;
import com.alrirel.yueankuang.utils.ActivityUtils;
import com.alrirel.yueankuang.utils.MessageHelper;
import com.alrirel.yueankuang.utils.SPUtil;

/**
 *
 * 功能设置
 */

public class FunctionSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each setting appears as a row layout plus an icon. Both are bound and registered so a tap on
     * either reaches the same case in onClick.
     */
    @BindView(R.id.rl_function_sos)
    RelativeLayout mRlSos;
    @BindView(R.id.iv_function_sos)
    ImageView mIvSos;
    @BindView(R.id.rl_function_phone)
    RelativeLayout mRlPhone;
    @BindView(R.id.iv_function_phone)
    ImageView mIvPhone;
    @BindView(R.id.rl_function_reset_all)
    RelativeLayout mRlResetAll;
    @BindView(R.id.iv_function_reset_all)
    ImageView mIvResetAll;
    @BindView(R.id.rl_function_setting_alarm)
    RelativeLayout mRlAlarm;
    @BindView(R.id.iv_function_setting_alarm)
    ImageView mIvalarm;
    @BindView(R.id.rl_function_set_rate)
    RelativeLayout mSetRate;
    @BindView(R.id.rl_function_set_location_type)
    RelativeLayout mSetLocationType;
    @BindView(R.id.rl_function_set_tm_interval)
    RelativeLayout mSetTmInterval;

    @BindView(R.id.iv_function_set_rate)
    ImageView mIvSetRate;
    @BindView(R.id.iv_function_set_location_type)
    ImageView mIvSetLocationType;
    @BindView(R.id.iv_function_set_tm_interval)
    ImageView mIvSetTmInterval;

    private TermSettingModel mTermSettingModel;
    private final String TAG = "FunctionSettingActivity";
    /**
     * Read from preferences under "user_id". It stays 0 when nothing is stored, and the reset
     * request sends whatever value it holds.
     */
    int userId;

    @Override
    protected void initData() {

        userId = SPUtil.getInt(getActivity(),"user_id",0);
        // Built in initData so it already exists before any click can open the reset dialog that
        // uses it. It receives the activity as its context.
        mTermSettingModel = new TermSettingModelImpl(getActivity());
    }

    @Override
    protected void init(View view) {
        showSuccessStateLayout();
        getTitleBar().setTitle(getResources().getString(R.string.mine_setting)).setVisibility(View.VISIBLE);

        mRlSos.setOnClickListener(this);
        mIvSos.setOnClickListener(this);
        mRlPhone.setOnClickListener(this);
        mIvPhone.setOnClickListener(this);
        mRlResetAll.setOnClickListener(this);
        mIvResetAll.setOnClickListener(this);
        mRlAlarm.setOnClickListener(this);
        mIvalarm.setOnClickListener(this);
        mSetRate.setOnClickListener(this);
        mIvSetRate.setOnClickListener(this);
        mSetLocationType.setOnClickListener(this);
        mIvSetLocationType.setOnClickListener(this);
        mIvSetTmInterval.setOnClickListener(this);
        mSetTmInterval.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Row and icon ids share a case. For example, tapping either rl_function_phone or
        // iv_function_phone opens the family list.
        switch (v.getId()) {

            case R.id.rl_function_sos:
            case R.id.iv_function_sos:
                ActivityUtils.launchActivity(getActivity(), WatchesSosActivity.class);
                break;
            case R.id.rl_function_phone:
            case R.id.iv_function_phone:
                ActivityUtils.launchActivity(getActivity(), WatchesFamilyListActivity.class);
                break;
            case R.id.rl_function_setting_alarm:
            case R.id.iv_function_setting_alarm:
                ActivityUtils.launchActivity(getActivity(), WatchesAlarmListActivity.class);
                break;
            case R.id.rl_function_reset_all:
            case R.id.iv_function_reset_all:
                // A reset needs a bound watch. When the stored watch_imei is empty, or absent so
                // the empty default comes back, the user is told to bind a device and sent to the
                // binding screen instead of seeing the dialog.
                if("".equals(SPUtil.getString(getActivity(),"watch_imei",""))){
                    MessageHelper.showInfo(getActivity(), "请绑定设备！");
                    ActivityUtils.launchActivity(getActivity(), BindDeviceActivity.class);
                }else{
                    // The reset request is sent only from the positive button. The negative
                    // button's empty handler just lets the dialog close.
                    new AlertDialog.Builder(this)
                            .setTitle("恢复出厂设置")
                            .setMessage("恢复后所有相关数据将被清空！")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Runs inside the dialog callback. mWatchesResetListener is
                                    // already set by then because field initialisers run when the
                                    // activity is constructed.
                                    mTermSettingModel.watchesReset(userId,mWatchesResetListener);
                                }
                            })
                            .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }
                break;
            case R.id.rl_function_set_rate:
            case R.id.iv_function_set_rate:
                ActivityUtils.launchActivity(getActivity(), SetTmIntervalActivity.class);
                break;
            case R.id.rl_function_set_location_type:
            case R.id.iv_function_set_location_type:
                ActivityUtils.launchActivity(getActivity(), SetLocationTypeActivity.class);
                break;
            case R.id.rl_function_set_tm_interval:
            case R.id.iv_function_set_tm_interval:
                ActivityUtils.launchActivity(getActivity(), SetTmIntervalActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_function_setting;
    }

    /**
     * Receives the model's reset outcome. Both paths first restore the content state layout and
     * then show either a success message or the model's failure text, so the page returns to its
     * normal content state whatever the result.
     */
    private TermSettingModel.WatchesResetListener mWatchesResetListener = new TermSettingModel.WatchesResetListener() {
        @Override
        public void success() {
            showSuccessStateLayout();
            MessageHelper.showInfo(getActivity(), "恢复出厂设置成功");
        }

        @Override
        public void faild(String message) {
            showSuccessStateLayout();
            MessageHelper.showInfo(getActivity(), message);
        }
    };

}
