/*
 * Lets the user edit a single line of text and hands it back to the launching screen. The caller
 * may pass a "data" extra to prefill the box or a "hint" extra to show while it is empty.
 * Confirming returns the text as the "commonInput" extra with RESULT_OK. Cancelling only closes
 * the screen, so the caller sees the default cancelled result. The box starts unfocusable and gets
 * focus and the soft keyboard only when tapped.
 */
package com.alrirel.yueankuang.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.base.BaseActivity;

/*
 * 共性输入框
 *
 */

public class CommonInputActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.et_common_input)
    EditText mEtCommonInput;
    @BindView(R.id.bt_bind_next)
    Button mBtCommit;
    @BindView(R.id.bt_cancel)
    Button mBtCancel;

    /**
     * Fetched again on every tap of the input box in onClick and not used anywhere else.
     */
    InputMethodManager inputManager;

    @Override
    protected void initData() {

    }

    @Override
    protected void init(View view) {
        showSuccessStateLayout();
        getTitleBar().setVisibility(View.GONE);

        Intent intent = getIntent();
        String hint = intent.getStringExtra("hint");
        String oriData = intent.getStringExtra("data");

        // Prefilled text takes priority: when "data" is present, no hint is set at all, and a
        // missing hint becomes an empty one.
        if (oriData != null) {
            mEtCommonInput.setText(oriData);
        } else if (hint == null) {
            mEtCommonInput.setHint("");
        } else {
            mEtCommonInput.setHint(hint);
        }

        mBtCommit.setOnClickListener(this);
        mBtCancel.setOnClickListener(this);
        mEtCommonInput.setOnClickListener(this);

        // Kept unfocusable so the keyboard does not open with the screen. The click listener set
        // above still receives taps, and the input-box case in onClick turns focus back on.
        mEtCommonInput.setFocusable(false);
        mEtCommonInput.setFocusableInTouchMode(false);

    }

    @Override
    protected int getViewId() {
        return R.layout.activity_common_input;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_bind_next:
                Intent intent = new Intent();
                intent.putExtra("commonInput", mEtCommonInput.getText().toString());
                this.setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bt_cancel:
                finish();
                break;
            case R.id.et_common_input:
                mEtCommonInput.setFocusable(true);
                mEtCommonInput.setFocusableInTouchMode(true);
                mEtCommonInput.requestFocus();
                mEtCommonInput.requestFocusFromTouch();

                // Puts the cursor after any prefilled text, for example at position 5 for "hello",
                // so typing appends rather than inserts at the start.
                mEtCommonInput.setSelection(mEtCommonInput.getText().length());

                inputManager = (InputMethodManager)
                        mEtCommonInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 requests the keyboard with no special show option. It depends on the box
                // having just taken focus in the lines above.
                inputManager.showSoftInput(mEtCommonInput, 0);

                break;
            default:
                break;
        }
    }
}
