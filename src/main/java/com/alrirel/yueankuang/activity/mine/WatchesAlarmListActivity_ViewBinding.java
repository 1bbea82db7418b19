/*
 * Connects WatchesAlarmListActivity's list, time input and add, modify and delete buttons to their
 * views by id, and nulls them on unbind. Each view is looked up with a required type, so a missing
 * or wrongly typed view fails at bind time, naming the field.
 */
package com.alrirel.yueankuang.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrirel.yueankuang.R;

public class WatchesAlarmListActivity_ViewBinding implements Unbinder {
  private WatchesAlarmListActivity target;

  @UiThread
  public WatchesAlarmListActivity_ViewBinding(WatchesAlarmListActivity target) {
    // The decor view covers the whole window, including the BaseActivity container into which the
    // screen's own layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchesAlarmListActivity_ViewBinding(WatchesAlarmListActivity target, View source) {
    this.target = target;

    // The list must be a ListView; the activity sets both its item-click listener and its adapter
    // on this field.
    target.mLvAlarm = Utils.findRequiredViewAsType(source, R.id.lv_alarm, "field 'mLvAlarm'", ListView.class);
    target.mEtTime = Utils.findRequiredViewAsType(source, R.id.et_alarm_time, "field 'mEtTime'", EditText.class);
    target.mBtAdd = Utils.findRequiredViewAsType(source, R.id.bt_alarm_add, "field 'mBtAdd'", Button.class);
    target.mBtModify = Utils.findRequiredViewAsType(source, R.id.bt_alarm_modify, "field 'mBtModify'", Button.class);
    target.mBtDelete = Utils.findRequiredViewAsType(source, R.id.bt_alarm_delete, "field 'mBtDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchesAlarmListActivity target = this.target;
    // unbind runs once; a repeat throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.mLvAlarm = null;
    target.mEtTime = null;
    target.mBtAdd = null;
    target.mBtModify = null;
    target.mBtDelete = null;
  }
}
