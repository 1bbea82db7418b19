/*
 * Lists the alarms of the bound watch and lets the user add, change or delete them. Loading takes
 * two requests: initData asks for the watch detail by the IMEI saved under "watch_imei", and its
 * success stores the watch id and then queries the alarms, whose times fill the list. Tapping a
 * row selects that alarm and copies its time into the input. The three buttons send requests with
 * the stored watch id, and one shared listener clears the selection and reloads the list after any
 * change.
 */
package com.alrirel.yueankuang.activity.mine;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.base.BaseActivity;
import com.alrirel.yueankuang.bean.request.WatchesAlarmReq;
import com.alrirel.yueankuang.bean.response.ListWatchesAlarmResp;
import com.alrirel.yueankuang.bean.response.WatchesDetailResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.model.impl.mine.TermSettingModelImpl;
import com.alrirel.yueankuang.model.mine.TermSettingModel;
import com.alrirel.yueankuang.utils.MessageHelper;
import com.alrirel.yueankuang.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟：点选一行后可修改或删除
 */

public class WatchesAlarmListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.lv_alarm)
    ListView mLvAlarm;
    @BindView(R.id.et_alarm_time)
    EditText mEtTime;
    @BindView(R.id.bt_alarm_add)
    Button mBtAdd;
    @BindView(R.id.bt_alarm_modify)
    Button mBtModify;
    @BindView(R.id.bt_alarm_delete)
    Button mBtDelete;

    private TermSettingModel mTermSettingModel;
    /**
     * Holds 0 until the watch detail request succeeds.
     */
    private int mWatchesId;
    /**
     * Kept in the same order as the list rows, so a row position indexes the alarm directly.
     */
    private List<ListWatchesAlarmResp.Alarm> mAlarms = new ArrayList<>();
    /**
     * The alarm last tapped; null when none is chosen, and set back to null after every successful
     * change.
     */
    private ListWatchesAlarmResp.Alarm mSelected;

    @Override
    protected void initData() {
        mTermSettingModel = new TermSettingModelImpl(getActivity());
        mTermSettingModel.getWatchesDetail(SPUtil.getString(getActivity(), "watch_imei", ""), mWatchesDetailListener);
    }

    @Override
    protected void init(View view) {
        showSuccessStateLayout();
        mTitleBar.setTitle(getResources().getString(R.string.watches_alarm));
        mLvAlarm.setOnItemClickListener(this);
        mBtAdd.setOnClickListener(this);
        mBtModify.setOnClickListener(this);
        mBtDelete.setOnClickListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_watches_alarm_list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mSelected = mAlarms.get(position);
        // Because the field is filled here, pressing modify without editing resends the same time.
        mEtTime.setText(mSelected.getTime());
    }

    @Override
    public void onClick(View v) {
        String time = mEtTime.getText().toString();
        // Modify and delete need a selected alarm; add does not, so add works with nothing
        // selected.
        if (v.getId() != R.id.bt_alarm_add && mSelected == null) {
            MessageHelper.showInfo(mContext, "请选择闹钟！");
            return;
        }
        // Add and modify need a non-empty time; delete ignores the field. For example, delete with
        // a selection and an empty field passes both checks.
        if (v.getId() != R.id.bt_alarm_delete && "".equals(time)) {
            MessageHelper.showInfo(mContext, "请输入闹钟时间！");
            return;
        }
        switch (v.getId()) {
            case R.id.bt_alarm_add:
                // A new alarm has no id yet, so null goes in the id position.
                mTermSettingModel.watchesAlarmAdd(new WatchesAlarmReq(TxCodeEnum.WATCHES_ALARM_ADD, mWatchesId, null, time), mChangedListener);
                break;
            case R.id.bt_alarm_modify:
                mTermSettingModel.watchesAlarmModify(new WatchesAlarmReq(TxCodeEnum.WATCHES_ALARM_MODIFY, mWatchesId, mSelected.getId(), time), mChangedListener);
                break;
            case R.id.bt_alarm_delete:
                mTermSettingModel.watchesAlarmDelete(mWatchesId, mSelected.getId(), mChangedListener);
                break;
            default:
                break;
        }
    }

    private TermSettingModel.WatchesDetailListener mWatchesDetailListener = new TermSettingModel.WatchesDetailListener() {
        @Override
        public void success(WatchesDetailResp watchesDetailResp) {
            mWatchesId = watchesDetailResp.getId();
            mTermSettingModel.watchesAlarmQuery(mWatchesId, mWatchesAlarmQueryListener);
        }

        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext, msg);
        }
    };

    private TermSettingModel.WatchesAlarmQueryListener mWatchesAlarmQueryListener = new TermSettingModel.WatchesAlarmQueryListener() {
        @Override
        public void success(ListWatchesAlarmResp watchesAlarmResp) {
            // A null alarm list becomes an empty one, so the list view is cleared instead of
            // keeping old rows.
            mAlarms = watchesAlarmResp.getAlarms() == null ? new ArrayList<ListWatchesAlarmResp.Alarm>() : watchesAlarmResp.getAlarms();
            List<String> rows = new ArrayList<>();
            for (ListWatchesAlarmResp.Alarm alarm : mAlarms) {
                rows.add(alarm.getTime());
            }
            // A new adapter replaces the old one on every load; each row shows only the alarm's
            // time.
            mLvAlarm.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows));
        }

        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext, msg);
        }
    };

    /**
     * Added, modified and deleted alike: the list is loaded again.
     */
    private ChangedListener mChangedListener = new ChangedListener();

    /**
     * One instance answers add, modify and delete alike, since each reports either plain success
     * or a message.
     */
    private class ChangedListener implements TermSettingModel.WatchesAlarmAddListener,
            TermSettingModel.WatchesAlarmModifyListener, TermSettingModel.WatchesAlarmDeleteListener {
        @Override
        public void success() {
            MessageHelper.showInfo(mContext, "设置闹钟成功！");
            // The selection is cleared before the reload, so it cannot keep pointing at an alarm
            // that was just deleted or changed.
            mSelected = null;
            mEtTime.setText("");
            mTermSettingModel.watchesAlarmQuery(mWatchesId, mWatchesAlarmQueryListener);
        }

        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext, msg);
        }
    }
}
