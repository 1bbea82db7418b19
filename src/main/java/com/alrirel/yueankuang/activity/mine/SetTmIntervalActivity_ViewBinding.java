/*
 * Connects the five annotated view fields of SetTmIntervalActivity to views in its layout by id,
 * and releases them on unbind. After unbind the stored target is null, so a second call throws.
 */
package com.alrirel.yueankuang.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrirel.yueankuang.R;

public class SetTmIntervalActivity_ViewBinding implements Unbinder {
  private SetTmIntervalActivity target;

  @UiThread
  public SetTmIntervalActivity_ViewBinding(SetTmIntervalActivity target) {
    // With no source given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTmIntervalActivity_ViewBinding(SetTmIntervalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.mEdIntervalValue = Utils.findRequiredViewAsType(source, R.id.ed_interval_value, "field 'mEdIntervalValue'", EditText.class);
    target.mBtCommit = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'mBtCommit'", Button.class);
    target.mRgIntervalType = Utils.findRequiredViewAsType(source, R.id.interval_type, "field 'mRgIntervalType'", RadioGroup.class);
    target.mRbTemperature = Utils.findRequiredViewAsType(source, R.id.radio_tm, "field 'mRbTemperature'", RadioButton.class);
    target.mRbHeartRate = Utils.findRequiredViewAsType(source, R.id.radio_heartRate, "field 'mRbHeartRate'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTmIntervalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so both lists must change together when
    // a field is added.
    target.mEdIntervalValue = null;
    target.mBtCommit = null;
    target.mRgIntervalType = null;
    target.mRbTemperature = null;
    target.mRbHeartRate = null;
  }
}
