/*
 * Shows and updates the three SOS numbers of the bound watch. initData looks up the watch by the
 * IMEI saved under "watch_imei"; on success the watch id is stored and the SOS query fills the
 * three fields in order. Submitting requires all three fields and sends them as one list with the
 * stored watch id. Success only shows a message, and the screen stays open with the sent numbers.
 */
package com.alrirel.yueankuang.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.base.BaseActivity;
import com.alrirel.yueankuang.bean.request.ListWatchesSosReq;
import com.alrirel.yueankuang.bean.response.ListWatchesSosResp;
import com.alrirel.yueankuang.bean.response.WatchesDetailResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.model.impl.mine.TermSettingModelImpl;
import com.alrirel.yueankuang.model.mine.TermSettingModel;
import com.alrirel.yueankuang.utils.MessageHelper;
import com.alrirel.yueankuang.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * SOS 号码
 */

public class WatchesSosActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_sos1)
    EditText mEtSos1;
    @BindView(R.id.et_sos2)
    EditText mEtSos2;
    @BindView(R.id.et_sos3)
    EditText mEtSos3;
    @BindView(R.id.bt_bind_next)
    Button mBtCommit;

    private TermSettingModel mTermSettingModel;
    /**
     * Holds 0 until the detail request succeeds.
     */
    private int mWatchesId;

    @Override
    protected void initData() {
        mTermSettingModel = new TermSettingModelImpl(getActivity());
        mTermSettingModel.getWatchesDetail(SPUtil.getString(getActivity(), "watch_imei", ""), mWatchesDetailListener);
    }

    @Override
    protected void init(View view) {
        showSuccessStateLayout();
        mTitleBar.setTitle(getResources().getString(R.string.watches_sos));
        mBtCommit.setOnClickListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_watches_sos;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_bind_next) {
            List<String> sos = new ArrayList<>();
            // Fields are checked in order, and the first empty one stops the whole submission, so
            // a partly filled form sends nothing; for example, filled, empty, filled sends no
            // request.
            for (EditText editText : new EditText[]{mEtSos1, mEtSos2, mEtSos3}) {
                if ("".equals(editText.getText().toString())) {
                    MessageHelper.showInfo(mContext, "请输入SOS号码！");
                    return;
                }
                sos.add(editText.getText().toString());
            }
            // The list always holds exactly three numbers here, in field order.
            mTermSettingModel.watchesSosUpdate(new ListWatchesSosReq(TxCodeEnum.WATCHES_SOS_UPDATE, mWatchesId, sos), mWatchesSosUpdateListener);
        }
    }

    private TermSettingModel.WatchesDetailListener mWatchesDetailListener = new TermSettingModel.WatchesDetailListener() {
        @Override
        public void success(WatchesDetailResp watchesDetailResp) {
            mWatchesId = watchesDetailResp.getId();
            mTermSettingModel.watchesSosQuery(mWatchesId, mWatchesSosQueryListener);
        }

        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext, msg);
        }
    };

    private TermSettingModel.WatchesSosQueryListener mWatchesSosQueryListener = new TermSettingModel.WatchesSosQueryListener() {
        @Override
        public void success(ListWatchesSosResp sosResps) {
            List<String> sos = sosResps.getSos();
            EditText[] editTexts = {mEtSos1, mEtSos2, mEtSos3};
            // Fills at most three fields. A null list changes nothing, two numbers leave the third
            // field's text as it was, and a fourth number is ignored.
            for (int i = 0; sos != null && i < sos.size() && i < editTexts.length; i++) {
                editTexts[i].setText(sos.get(i));
            }
        }

        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext, msg);
        }
    };

    private TermSettingModel.WatchesSosUpdateListener mWatchesSosUpdateListener = new TermSettingModel.WatchesSosUpdateListener() {
        @Override
        public void success() {
            // Unlike the other watch screens, success neither closes nor reloads; the fields
            // already show what was sent.
            MessageHelper.showInfo(mContext, "设置SOS号码成功！");
        }

        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext, msg);
        }
    };
}
