/*
 * Connects BindDeviceActivity's IMEI input and submit button fields to their views by id, and
 * nulls them again on unbind. The one-argument constructor searches the whole window through its
 * decor view.
 */
package com.alrirel.yueankuang.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrirel.yueankuang.R;

public class BindDeviceActivity_ViewBinding implements Unbinder {
  private BindDeviceActivity target;

  @UiThread
  public BindDeviceActivity_ViewBinding(BindDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindDeviceActivity_ViewBinding(BindDeviceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails naming the quoted field if the id is absent or the view has
    // another type.
    target.mEtImei = Utils.findRequiredViewAsType(source, R.id.et_device_imei, "field 'mEtImei'", EditText.class);
    target.mBtCommit = Utils.findRequiredViewAsType(source, R.id.bt_bind_next, "field 'mBtCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindDeviceActivity target = this.target;
    // unbind may run only once; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtImei = null;
    target.mBtCommit = null;
  }
}
