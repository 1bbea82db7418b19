/*
 * Queries a user's feedback list and submits new feedback through HttpUtils, adapting
 * ModelCallback to the FeedBackModel listeners. The query builds a CommonReq with FEEDBACK_QUERY
 * from the user number, giving the path /users/{userNo}/feedbacks. The update sends the caller's
 * UpdateFeedBackReq unchanged, as a POST.
 */
package com.alrirel.yueankuang.model.impl.mine;

import android.content.Context;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.request.CommonReq;
import com.alrirel.yueankuang.bean.request.UpdateFeedBackReq;
import com.alrirel.yueankuang.bean.response.CommonResp;
import com.alrirel.yueankuang.bean.response.ListFeedBackResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.model.mine.FeedBackModel;
import com.alrirel.yueankuang.network.HttpUtils;

/**
 * 反馈信息
 */

public class FeedBackModelImpl implements FeedBackModel {
    private Context mContext;

    public FeedBackModelImpl(Context context) {
        mContext = context;
    }

    @Override
    public void getFeedBack(int userNo, final FeedBackListener feedBackListener) {
        HttpUtils.sendRequest(new CommonReq(userNo, TxCodeEnum.FEEDBACK_QUERY), ListFeedBackResp.class, new ModelCallback<ListFeedBackResp>(mContext) {
            @Override
            void success(HeadReq req, ListFeedBackResp content) {
                // When a success answer has null content, neither listener method runs, so the
                // caller gets no callback for that answer.
                if (content != null) {
                    feedBackListener.success(content);
                }
            }

            @Override
            void faild(String errorMessage) {
                feedBackListener.faild(errorMessage);
            }
        });
    }

    @Override
    public void updateFeedBack(UpdateFeedBackReq updateFeedBackReq, final UpdateFeedBackListener updateFeedBackListener) {
        HttpUtils.sendRequest(updateFeedBackReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                // Passes back the request instead of the empty CommonResp, so the listener gets
                // the submitted text and pictures; the cast relies on the request handed back by
                // HttpUtils being the UpdateFeedBackReq that was sent.
                updateFeedBackListener.success((UpdateFeedBackReq) req);
            }

            @Override
            void faild(String errorMessage) {
                updateFeedBackListener.faild(errorMessage);
            }
        });
    }
}
