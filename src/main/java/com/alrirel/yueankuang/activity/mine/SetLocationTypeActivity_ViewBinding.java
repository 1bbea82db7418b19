/*
 * Connects the annotated view fields of SetLocationTypeActivity to the views in its layout, and
 * clears them again. The constructor looks up each view by id under the source view and assigns it
 * to the matching field. unbind nulls those fields and the stored target, so it can succeed only
 * once.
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

public class SetLocationTypeActivity_ViewBinding implements Unbinder {
  private SetLocationTypeActivity target;

  @UiThread
  public SetLocationTypeActivity_ViewBinding(SetLocationTypeActivity target) {
    // With no source given, the search runs under the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLocationTypeActivity_ViewBinding(SetLocationTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mEdIntervalValue = Utils.findRequiredViewAsType(source, R.id.ed_interval_value, "field 'mEdIntervalValue'", EditText.class);
    target.mBtCommit = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'mBtCommit'", Button.class);
    target.mRgLocationType = Utils.findRequiredViewAsType(source, R.id.location_type, "field 'mRgLocationType'", RadioGroup.class);
    target.mRbNormal = Utils.findRequiredViewAsType(source, R.id.location_nomral, "field 'mRbNormal'", RadioButton.class);
    target.mRbSavePower = Utils.findRequiredViewAsType(source, R.id.location_save_powner, "field 'mRbSavePower'", RadioButton.class);
    target.mRbImergency = Utils.findRequiredViewAsType(source, R.id.location_imergency, "field 'mRbImergency'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLocationTypeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here, so the two lists must stay in step when
    // a field is added.
    target.mEdIntervalValue = null;
    target.mBtCommit = null;
    target.mRgLocationType = null;
    target.mRbNormal = null;
    target.mRbSavePower = null;
    target.mRbImergency = null;
  }
}
