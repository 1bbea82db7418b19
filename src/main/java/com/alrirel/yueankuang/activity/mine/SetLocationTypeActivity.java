/*
 * Lets the user pick one of three location modes with radio buttons and submit the choice. Each
 * check change in the group runs updateLocationType, which stores a one-letter code in
 * mLocationType. The commit button wraps userId and that code in a WatchesModeReq and passes it to
 * TermSettingModel.updateWatchesMode, and updateWatchesModeListener handles the outcome. Both
 * mTermSettingModel and the starting code are set only in init, which also attaches the listeners
 * that read them.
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
import com.alrirel.yueankuang.bean.request.WatchesModeReq;
import com.alrirel.yueankuang.model.impl.mine.TermSettingModelImpl;
import com.alrirel.yueankuang.model.mine.TermSettingModel;
import com.alrirel.yueankuang.utils.MessageHelper;

public class SetLocationTypeActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.ed_interval_value)
    EditText mEdIntervalValue;
    @BindView(R.id.bt_next)
    Button mBtCommit;
    @BindView(R.id.location_type)
    RadioGroup mRgLocationType;
    @BindView(R.id.location_nomral)
    RadioButton mRbNormal;
    @BindView(R.id.location_save_powner)
    RadioButton mRbSavePower;
    @BindView(R.id.location_imergency)
    RadioButton mRbImergency;

    TermSettingModel mTermSettingModel;
    /**
     * One-letter mode code sent on commit, either "n", "s" or "e"; init sets it to "n", so a
     * commit with no change in the group sends "n".
     */
    String mLocationType;


    @Override
    protected void initData() {
    }
    @Override
    protected void init(View view) {
        showSuccessStateLayout();
        mTitleBar.setTitle(getResources().getString(R.string.set_location_type));
        mTitleBar.setTitleTextColor(R.color.color_black_333333);
        getStateBar().setBackgroundColor(getResources().getColor(R.color.color_idcard_bg));
        initListener();
        mTermSettingModel=new TermSettingModelImpl(this);
        // Runs on every check change in the group, and the id of the newly checked button decides
        // the code.
        mRgLocationType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                    updateLocationType(checkedId);
            }
        });
        // Starting code, the same value the default branch of updateLocationType falls back to.
        mLocationType = "n";
    }

    /**
     * Routes the commit button and the three radio buttons to onClick, where only the commit
     * button's id does any work; mode changes reach the class through the group listener instead.
     */
    private void initListener() {
        mBtCommit.setOnClickListener(this);
        mRbNormal.setOnClickListener(this);
        mRbSavePower.setOnClickListener(this);
        mRbImergency.setOnClickListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_set_location_type;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.bt_next:
                // Sends whatever code mLocationType holds at this moment; the text field is not
                // read here.
                WatchesModeReq watchesModeReq=new WatchesModeReq(userId,mLocationType);
                mTermSettingModel.updateWatchesMode(watchesModeReq,updateWatchesModeListener);
                break;
            case R.id.radio_heartRate:
                break;
            case R.id.radio_tm:
                break;
            default:
                    break;
        }
    }
    /**
     * Callback for the mode request: success shows a fixed message, and failure only restores the
     * normal content layout without showing msg.
     */
    private TermSettingModel.UpdateWatchesModeListener updateWatchesModeListener=new TermSettingModel.UpdateWatchesModeListener() {
        @Override
        public void success() {
            MessageHelper.showInfo(mContext,"设置定位模式成功！");
        }
        @Override
        public void faild(String msg) {
            showSuccessStateLayout();
        }

    };

    /**
     * Maps a checked id to its code, for example location_save_powner gives "s". The isChecked
     * guard keeps the old code when the event is for a button that is not checked; any other id,
     * such as -1 when the group is cleared, resets the code to "n".
     */
    private void updateLocationType(int id){
        switch (id){
            case R.id.location_nomral:
                if (mRbNormal.isChecked()){
                    mLocationType="n";
                }
                break;
            case R.id.location_save_powner:
                if (mRbSavePower.isChecked()){
                    mLocationType="s";
                }
                break;
            case R.id.location_imergency:
                if (mRbImergency.isChecked()){
                    mLocationType="e";
                }
                break;
            default:
                mLocationType="n";
                break;
        }
    }

}
