/*
 * Lists the family numbers of the bound watch and lets the user add, change or delete them.
 * Loading takes two requests: initData fetches the watch detail by the IMEI saved under
 * "watch_imei", and its success stores the watch id and then queries the family entries, which
 * fill the list as name and phone rows. Tapping a row selects that entry and copies its name and
 * phone into the inputs. The three buttons send requests with the stored watch id, and one shared
 * listener clears the selection and inputs and reloads the list after any change.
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
import com.alrirel.yueankuang.bean.request.WatchesFamilyReq;
import com.alrirel.yueankuang.bean.response.ListWatchesFamiliesResp;
import com.alrirel.yueankuang.bean.response.WatchesDetailResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.model.impl.mine.TermSettingModelImpl;
import com.alrirel.yueankuang.model.mine.TermSettingModel;
import com.alrirel.yueankuang.utils.MessageHelper;
import com.alrirel.yueankuang.utils.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 亲情号码：点选一行后可修改或删除
 */

public class WatchesFamilyListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.lv_family)
    ListView mLvFamily;
    @BindView(R.id.et_family_name)
    EditText mEtName;
    @BindView(R.id.et_family_phone)
    EditText mEtPhone;
    @BindView(R.id.bt_family_add)
    Button mBtAdd;
    @BindView(R.id.bt_family_modify)
    Button mBtModify;
    @BindView(R.id.bt_family_delete)
    Button mBtDelete;

    private TermSettingModel mTermSettingModel;
    /**
     * Holds 0 until the watch detail request succeeds.
     */
    private int mWatchesId;
    /**
     * Same order as the list rows, so a tapped position indexes the entry directly.
     */
    private List<ListWatchesFamiliesResp.Family> mFamilies = new ArrayList<>();
    /**
     * The entry last tapped; null when none is chosen, and set back to null after each successful
     * change.
     */
    private ListWatchesFamiliesResp.Family mSelected;

    @Override
    protected void initData() {
        mTermSettingModel = new TermSettingModelImpl(getActivity());
        mTermSettingModel.getWatchesDetail(SPUtil.getString(getActivity(), "watch_imei", ""), mWatchesDetailListener);
    }

    @Override
    protected void init(View view) {
        showSuccessStateLayout();
        mTitleBar.setTitle(getResources().getString(R.string.watches_family));
        mLvFamily.setOnItemClickListener(this);
        mBtAdd.setOnClickListener(this);
        mBtModify.setOnClickListener(this);
        mBtDelete.setOnClickListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_watches_family_list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mSelected = mFamilies.get(position);
        // Filling both fields lets modify be used by editing only one of them.
        mEtName.setText(mSelected.getName());
        mEtPhone.setText(mSelected.getPhone());
    }

    @Override
    public void onClick(View v) {
        String name = mEtName.getText().toString();
        String phone = mEtPhone.getText().toString();
        // Modify and delete need a selected entry; add does not.
        if (v.getId() != R.id.bt_family_add && mSelected == null) {
            MessageHelper.showInfo(mContext, "请选择亲情号码！");
            return;
        }
        // Add and modify need both fields filled; delete ignores them. For example, add with a
        // name and an empty phone is refused, while delete with a selection and both fields empty
        // goes through.
        if (v.getId() != R.id.bt_family_delete && ("".equals(name) || "".equals(phone))) {
            MessageHelper.showInfo(mContext, "请输入姓名和电话号码！");
            return;
        }
        switch (v.getId()) {
            case R.id.bt_family_add:
                // A new entry has no id yet, so null goes in the id position.
                mTermSettingModel.watchesFamilyAdd(new WatchesFamilyReq(TxCodeEnum.WATCHES_FAMILY_ADD, mWatchesId, null, name, phone), mChangedListener);
                break;
            case R.id.bt_family_modify:
                mTermSettingModel.watchesFamilyModify(new WatchesFamilyReq(TxCodeEnum.WATCHES_FAMILY_MODIFY, mWatchesId, mSelected.getId(), name, phone), mChangedListener);
                break;
            case R.id.bt_family_delete:
                mTermSettingModel.watchesFamilyDelete(mWatchesId, mSelected.getId(), mChangedListener);
                break;
            default:
                break;
        }
    }

    private TermSettingModel.WatchesDetailListener mWatchesDetailListener = new TermSettingModel.WatchesDetailListener() {
        @Override
        public void success(WatchesDetailResp watchesDetailResp) {
            mWatchesId = watchesDetailResp.getId();
            mTermSettingModel.watchesFamilyQuery(mWatchesId, mWatchesFamilyQueryListener);
        }

        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext, msg);
        }
    };

    private TermSettingModel.WatchesFamilyQueryListener mWatchesFamilyQueryListener = new TermSettingModel.WatchesFamilyQueryListener() {
        @Override
        public void success(ListWatchesFamiliesResp watchesFamilyResps) {
            // A null list becomes an empty one, so the list view is cleared rather than left with
            // old rows.
            mFamilies = watchesFamilyResps.getFamilies() == null ? new ArrayList<ListWatchesFamiliesResp.Family>() : watchesFamilyResps.getFamilies();
            List<String> rows = new ArrayList<>();
            for (ListWatchesFamiliesResp.Family family : mFamilies) {
                // Each row joins name and phone with two spaces; name "A" and phone "123" give "A
                // 123".
                rows.add(family.getName() + "  " + family.getPhone());
            }
            // A new adapter replaces the old one on every load.
            mLvFamily.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows));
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
     * One instance answers add, modify and delete, since each reports plain success or a message.
     */
    private class ChangedListener implements TermSettingModel.WatchesFamilyAddListener,
            TermSettingModel.WatchesFamilyModifyListener, TermSettingModel.WatchesFamilyDeleteListener {
        @Override
        public void success() {
            MessageHelper.showInfo(mContext, "设置亲情号码成功！");
            // Clearing the selection and inputs before reloading keeps them from referring to an
            // entry that was just deleted or changed.
            mSelected = null;
            mEtName.setText("");
            mEtPhone.setText("");
            mTermSettingModel.watchesFamilyQuery(mWatchesId, mWatchesFamilyQueryListener);
        }

        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext, msg);
        }
    }
}
