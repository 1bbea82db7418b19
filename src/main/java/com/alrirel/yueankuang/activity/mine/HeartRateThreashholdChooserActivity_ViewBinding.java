/*
 * Connects six fields of HeartRateThreashholdChooserActivity to views by id, and nulls all of them
 * on unbind. The views are cancel and confirm text buttons, a layout holding the two wheels, high
 * and low PickerView wheels, and a title text. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with the quoted field name when an id is missing from
 * the window or the view has the wrong type.
 */
package com.alrirel.yueankuang.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.view.PickerView;

public class HeartRateThreashholdChooserActivity_ViewBinding implements Unbinder {
  private HeartRateThreashholdChooserActivity target;

  @UiThread
  public HeartRateThreashholdChooserActivity_ViewBinding(HeartRateThreashholdChooserActivity target) {
    // Searches the activity's whole window through its decor view, so the layout must already be
    // attached when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HeartRateThreashholdChooserActivity_ViewBinding(HeartRateThreashholdChooserActivity target, View source) {
    // The target is kept so unbind can later clear exactly the fields set here.
    this.target = target;

    target.mThresholdButtonCancel = Utils.findRequiredViewAsType(source, R.id.threshold_button_cancel, "field 'mThresholdButtonCancel'", TextView.class);
    target.mThresholdButtonConfirm = Utils.findRequiredViewAsType(source, R.id.threshold_button_confirm, "field 'mThresholdButtonConfirm'", TextView.class);
    target.mLayoutDoubleWheel = Utils.findRequiredViewAsType(source, R.id.layout_d_wheel, "field 'mLayoutDoubleWheel'", LinearLayout.class);
    target.mPvhighThreshold = Utils.findRequiredViewAsType(source, R.id.high_threshold, "field 'mPvhighThreshold'", PickerView.class);
    target.mPvLowThreshold = Utils.findRequiredViewAsType(source, R.id.low_threshold, "field 'mPvLowThreshold'", PickerView.class);
    // mThresholdTitle is bound to the low_threshold_title id.
    target.mThresholdTitle = Utils.findRequiredViewAsType(source, R.id.low_threshold_title, "field 'mThresholdTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeartRateThreashholdChooserActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any later access to them throws NullPointerException.
    target.mThresholdButtonCancel = null;
    target.mThresholdButtonConfirm = null;
    target.mLayoutDoubleWheel = null;
    target.mPvhighThreshold = null;
    target.mPvLowThreshold = null;
    target.mThresholdTitle = null;
  }
}
