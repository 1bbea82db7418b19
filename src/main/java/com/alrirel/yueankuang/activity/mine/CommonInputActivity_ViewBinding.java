/*
 * Connects the input screen's three view fields to the views with matching ids and disconnects
 * them on unbind. The one-argument constructor searches the activity's whole window. Each lookup
 * fails with an exception naming the field if the id is absent or the view has a different type.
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

public class CommonInputActivity_ViewBinding implements Unbinder {
  private CommonInputActivity target;

  @UiThread
  public CommonInputActivity_ViewBinding(CommonInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonInputActivity_ViewBinding(CommonInputActivity target, View source) {
    this.target = target;

    target.mEtCommonInput = Utils.findRequiredViewAsType(source, R.id.et_common_input, "field 'mEtCommonInput'", EditText.class);
    target.mBtCommit = Utils.findRequiredViewAsType(source, R.id.bt_bind_next, "field 'mBtCommit'", Button.class);
    target.mBtCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonInputActivity target = this.target;
    // A second unbind is an error, not a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once they are no longer
    // needed.
    target.mEtCommonInput = null;
    target.mBtCommit = null;
    target.mBtCancel = null;
  }
}
