/*
 * Connects WatchesFamilyListActivity's list, name and phone inputs and add, modify and delete
 * buttons to their views by id, and nulls them on unbind. Each lookup requires the view to exist
 * and have the given type, otherwise binding fails naming the field. The one-argument constructor
 * searches the whole window through the decor view, which holds the content that BaseActivity
 * inflates.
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

public class WatchesFamilyListActivity_ViewBinding implements Unbinder {
  private WatchesFamilyListActivity target;

  @UiThread
  public WatchesFamilyListActivity_ViewBinding(WatchesFamilyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WatchesFamilyListActivity_ViewBinding(WatchesFamilyListActivity target, View source) {
    // The target is kept only so unbind can clear the same fields later.
    this.target = target;

    // The list must be a ListView because the activity sets its item-click listener and its
    // adapter.
    target.mLvFamily = Utils.findRequiredViewAsType(source, R.id.lv_family, "field 'mLvFamily'", ListView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_family_name, "field 'mEtName'", EditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_family_phone, "field 'mEtPhone'", EditText.class);
    target.mBtAdd = Utils.findRequiredViewAsType(source, R.id.bt_family_add, "field 'mBtAdd'", Button.class);
    target.mBtModify = Utils.findRequiredViewAsType(source, R.id.bt_family_modify, "field 'mBtModify'", Button.class);
    target.mBtDelete = Utils.findRequiredViewAsType(source, R.id.bt_family_delete, "field 'mBtDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchesFamilyListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, any later access to them throws NullPointerException.
    target.mLvFamily = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mBtAdd = null;
    target.mBtModify = null;
    target.mBtDelete = null;
  }
}
