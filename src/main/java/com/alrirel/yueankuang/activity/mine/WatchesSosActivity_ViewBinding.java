/*
 * Connects WatchesSosActivity's three SOS inputs and its submit button to their views by id, and
 * nulls them on unbind. Each lookup requires the id to exist with the given type, otherwise
 * binding fails naming the field.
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

public class WatchesSosActivity_ViewBinding implements Unbinder {
  private WatchesSosActivity target;

  @UiThread
  public WatchesSosActivity_ViewBinding(WatchesSosActivity target) {
    // The decor view covers the whole window, including the container that BaseActivity inflates
    // the screen's layout into.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchesSosActivity_ViewBinding(WatchesSosActivity target, View source) {
    this.target = target;

    // The three inputs are bound separately; the activity groups them in an array, in this order,
    // both for filling and for submitting.
    target.mEtSos1 = Utils.findRequiredViewAsType(source, R.id.et_sos1, "field 'mEtSos1'", EditText.class);
    target.mEtSos2 = Utils.findRequiredViewAsType(source, R.id.et_sos2, "field 'mEtSos2'", EditText.class);
    target.mEtSos3 = Utils.findRequiredViewAsType(source, R.id.et_sos3, "field 'mEtSos3'", EditText.class);
    target.mBtCommit = Utils.findRequiredViewAsType(source, R.id.bt_bind_next, "field 'mBtCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchesSosActivity target = this.target;
    // unbind may run only once; a repeat throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSos1 = null;
    target.mEtSos2 = null;
    target.mEtSos3 = null;
    target.mBtCommit = null;
  }
}
