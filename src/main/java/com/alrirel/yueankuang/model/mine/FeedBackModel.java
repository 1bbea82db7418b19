/*
 * Declares a feedback query by user number, which returns a ListFeedBackResp, and a feedback
 * update. The update listener's success is typed with the request class UpdateFeedBackReq rather
 * than a response class.
 */
package com.alrirel.yueankuang.model.mine;

import com.alrirel.yueankuang.bean.request.UpdateFeedBackReq;
import com.alrirel.yueankuang.bean.response.ListFeedBackResp;

/**
 * 反馈信息
 */

public interface FeedBackModel {
    //查询反馈信息
    void getFeedBack(int userNo, FeedBackListener feedBackListener);

    //更新反馈信息
    void updateFeedBack(UpdateFeedBackReq updateFeedBackReq, UpdateFeedBackListener updateFeedBackListener);

    interface FeedBackListener {
        void success(ListFeedBackResp listFeedBackResp);

        void faild(String errorMessage);
    }

    interface UpdateFeedBackListener {
        void success(UpdateFeedBackReq updateFeedBackReq);

        void faild(String errorMessage);
    }
}
