/*
 * Collects a feedback text with up to three pictures, sends them through FeedBackModel, and shows
 * the reply of the user's feedback. On start, initData fetches the feedback list and puts the
 * reply of the last entry into a text that the see-reply link toggles. Each picture slot opens a
 * content picker with its slot index as the request code, and onActivityResult stores the returned
 * Uri at that index. On submit the chosen pictures are read and Base64-encoded on the calling
 * thread, then sent with the user id and text; success closes the screen.
 */
package com.alrirel.yueankuang.activity.mine;

import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alrirel.yueankuang.R;
import com.alrirel.yueankuang.base.BaseActivity;
import com.alrirel.yueankuang.bean.request.UpdateFeedBackReq;
import com.alrirel.yueankuang.bean.response.ListFeedBackResp;
import com.alrirel.yueankuang.model.impl.mine.FeedBackModelImpl;
import com.alrirel.yueankuang.model.mine.FeedBackModel;
import com.alrirel.yueankuang.utils.MessageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈
 */

public class FeedBackActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.feed_back_pic1)
    ImageView mIvFeedBack1;
    @BindView(R.id.feed_back_pic2)
    ImageView mIvFeedBack2;
    @BindView(R.id.feed_back_pic3)
    ImageView mIvFeedBack3;
    @BindView(R.id.feed_back_see_reply)
    TextView mTvSeeReply;
    @BindView(R.id.feed_back_reply)
    TextView mTvReply;
    @BindView(R.id.feed_back_input)
    EditText mEtInput;
    @BindView(R.id.bt_bind_next)
    Button mBtConfirm;
    @BindView(R.id.bt_cancel)
    Button mBtCancel;

    private FeedBackModel mFeedBackModel;
    //选择的图片，下标即请求码
    private Uri[] mPictures = new Uri[3];

    @Override
    protected void initData() {
        mFeedBackModel = new FeedBackModelImpl(getActivity());
        mFeedBackModel.getFeedBack(userId, mFeedBackListener);
    }

    @Override
    protected void init(View view) {
        showSuccessStateLayout();
        mTitleBar.setTitle(getResources().getString(R.string.feed_back));
        mIvFeedBack1.setOnClickListener(this);
        mIvFeedBack2.setOnClickListener(this);
        mIvFeedBack3.setOnClickListener(this);
        mTvSeeReply.setOnClickListener(this);
        mBtConfirm.setOnClickListener(this);
        mBtCancel.setOnClickListener(this);
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feed_back_pic1:
                pickPicture(0);
                break;
            case R.id.feed_back_pic2:
                pickPicture(1);
                break;
            case R.id.feed_back_pic3:
                pickPicture(2);
                break;
            case R.id.feed_back_see_reply:
                // Flips between VISIBLE and GONE; a view in any other state also becomes VISIBLE,
                // because only VISIBLE counts as shown.
                mTvReply.setVisibility(mTvReply.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.bt_bind_next:
                String content = mEtInput.getText().toString();
                // Only the text is required: with an empty text nothing is sent, even if pictures
                // are chosen.
                if ("".equals(content)) {
                    MessageHelper.showInfo(mContext, "请输入反馈内容！");
                    break;
                }
                // If reading any picture throws IOException, the exception text is shown and no
                // request is sent.
                try {
                    mFeedBackModel.updateFeedBack(new UpdateFeedBackReq(userId, content, encodePictures()), mUpdateFeedBackListener);
                } catch (IOException e) {
                    MessageHelper.showInfo(mContext, e.toString());
                }
                break;
            case R.id.bt_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    private void pickPicture(int index) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, index);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or a result without a data Uri, leaves the slot's earlier picture and
        // preview as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            // The request code is used directly as an index; the codes started here are 0 to 2,
            // matching mPictures and the three preview views.
            mPictures[requestCode] = data.getData();
            ImageView[] pictureViews = {mIvFeedBack1, mIvFeedBack2, mIvFeedBack3};
            pictureViews[requestCode].setImageURI(data.getData());
        }
    }

    /**
     * The chosen pictures, Base64 encoded.
     */
    private List<String> encodePictures() throws IOException {
        List<String> pictures = new ArrayList<>();
        // Slots are visited in order and empty ones skipped; choosing only pictures 1 and 3 yields
        // a list of two strings, picture 1 first.
        for (Uri uri : mPictures) {
            if (uri == null) {
                continue;
            }
            InputStream in = getContentResolver().openInputStream(uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies in 4096-byte chunks until read returns -1, so each whole picture sits in
            // memory before it is encoded.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // NO_WRAP leaves out line breaks, so each picture becomes one unbroken string; every 3
            // bytes give 4 characters, e.g. 6000 bytes give 8000 characters.
            pictures.add(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        }
        return pictures;
    }

    private FeedBackModel.FeedBackListener mFeedBackListener = new FeedBackModel.FeedBackListener() {
        @Override
        public void success(ListFeedBackResp listFeedBackResp) {
            List<ListFeedBackResp.FeedBack> feedbacks = listFeedBackResp.getFeedbacks();
            // A null or empty list leaves the reply text as it was.
            if (feedbacks != null && feedbacks.size() > 0) {
                mTvReply.setText(feedbacks.get(feedbacks.size() - 1).getReply());
            }
        }

        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext, msg);
        }
    };

    private FeedBackModel.UpdateFeedBackListener mUpdateFeedBackListener = new FeedBackModel.UpdateFeedBackListener() {
        @Override
        public void success(UpdateFeedBackReq updateFeedBackReq) {
            MessageHelper.showInfo(mContext, "提交反馈成功！");
            // Closing on success drops the typed text and the chosen pictures.
            finish();
        }

        @Override
        public void faild(String msg) {
            MessageHelper.showInfo(mContext, msg);
        }
    };
}
