/*
 * Connects the function-settings screen's fourteen fields to the views with matching ids and
 * clears them on unbind. There is one row layout and one icon per setting. The one-argument
 * constructor searches the activity's whole window, and the two-argument form accepts any root
 * view holding these ids.
 */
package com.alrirel.yueankuang.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrirel.yueankuang.R;

public class FunctionSettingActivity_ViewBinding implements Unbinder {
  private FunctionSettingActivity target;

  @UiThread
  public FunctionSettingActivity_ViewBinding(FunctionSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FunctionSettingActivity_ViewBinding(FunctionSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has a
    // different type. Every one of the fourteen ids must exist in the layout before the screen can
    // open.
    target.mRlSos = Utils.findRequiredViewAsType(source, R.id.rl_function_sos, "field 'mRlSos'", RelativeLayout.class);
    target.mIvSos = Utils.findRequiredViewAsType(source, R.id.iv_function_sos, "field 'mIvSos'", ImageView.class);
    target.mRlPhone = Utils.findRequiredViewAsType(source, R.id.rl_function_phone, "field 'mRlPhone'", RelativeLayout.class);
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_function_phone, "field 'mIvPhone'", ImageView.class);
    target.mRlResetAll = Utils.findRequiredViewAsType(source, R.id.rl_function_reset_all, "field 'mRlResetAll'", RelativeLayout.class);
    target.mIvResetAll = Utils.findRequiredViewAsType(source, R.id.iv_function_reset_all, "field 'mIvResetAll'", ImageView.class);
    target.mRlAlarm = Utils.findRequiredViewAsType(source, R.id.rl_function_setting_alarm, "field 'mRlAlarm'", RelativeLayout.class);
    target.mIvalarm = Utils.findRequiredViewAsType(source, R.id.iv_function_setting_alarm, "field 'mIvalarm'", ImageView.class);
    target.mSetRate = Utils.findRequiredViewAsType(source, R.id.rl_function_set_rate, "field 'mSetRate'", RelativeLayout.class);
    target.mIvSetRate = Utils.findRequiredViewAsType(source, R.id.iv_function_set_rate, "field 'mIvSetRate'", ImageView.class);
    // The order here differs from the field declarations in the activity, but it has no effect
    // because each assignment is independent.
    target.mSetLocationType = Utils.findRequiredViewAsType(source, R.id.rl_function_set_location_type, "field 'mSetLocationType'", RelativeLayout.class);
    target.mSetTmInterval = Utils.findRequiredViewAsType(source, R.id.rl_function_set_tm_interval, "field 'mSetTmInterval'", RelativeLayout.class);
    target.mIvSetLocationType = Utils.findRequiredViewAsType(source, R.id.iv_function_set_location_type, "field 'mIvSetLocationType'", ImageView.class);
    target.mIvSetTmInterval = Utils.findRequiredViewAsType(source, R.id.iv_function_set_tm_interval, "field 'mIvSetTmInterval'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FunctionSettingActivity target = this.target;
    // Guards against unbinding twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. Adding a bound view therefore means
    // adding a line in both places.
    target.mRlSos = null;
    target.mIvSos = null;
    target.mRlPhone = null;
    target.mIvPhone = null;
    target.mRlResetAll = null;
    target.mIvResetAll = null;
    target.mRlAlarm = null;
    target.mIvalarm = null;
    target.mSetRate = null;
    target.mIvSetRate = null;
    target.mSetLocationType = null;
    target.mSetTmInterval = null;
    target.mIvSetLocationType = null;
    target.mIvSetTmInterval = null;
  }
}
