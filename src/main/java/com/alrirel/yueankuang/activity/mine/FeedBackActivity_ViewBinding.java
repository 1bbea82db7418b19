/*
 * Connects the feedback screen's eight view fields to the views with matching ids and clears them
 * on unbind. The fields are three images, two text labels, an input box, and confirm and cancel
 * buttons. The one-argument constructor searches the activity's whole window, while the
 * two-argument form accepts any root view holding these ids.
 */
package com.alrirel.yueankuang.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alrirel.yueankuang.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view cannot be cast to the
    // requested class. The layout must therefore keep all eight ids with these view types, or the
    // screen fails while binding.
    target.mIvFeedBack1 = Utils.findRequiredViewAsType(source, R.id.feed_back_pic1, "field 'mIvFeedBack1'", ImageView.class);
    target.mIvFeedBack2 = Utils.findRequiredViewAsType(source, R.id.feed_back_pic2, "field 'mIvFeedBack2'", ImageView.class);
    target.mIvFeedBack3 = Utils.findRequiredViewAsType(source, R.id.feed_back_pic3, "field 'mIvFeedBack3'", ImageView.class);
    target.mTvSeeReply = Utils.findRequiredViewAsType(source, R.id.feed_back_see_reply, "field 'mTvSeeReply'", TextView.class);
    target.mTvReply = Utils.findRequiredViewAsType(source, R.id.feed_back_reply, "field 'mTvReply'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.feed_back_input, "field 'mEtInput'", EditText.class);
    target.mBtConfirm = Utils.findRequiredViewAsType(source, R.id.bt_bind_next, "field 'mBtConfirm'", Button.class);
    target.mBtCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'mBtCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // Binding is one-shot: calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every bound field is null, so the activity must not touch these views after
    // unbinding.
    target.mIvFeedBack1 = null;
    target.mIvFeedBack2 = null;
    target.mIvFeedBack3 = null;
    target.mTvSeeReply = null;
    target.mTvReply = null;
    target.mEtInput = null;
    target.mBtConfirm = null;
    target.mBtCancel = null;
  }
}
