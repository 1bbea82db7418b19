/*
 * Holds the feedback list that FeedBackModelImpl.getFeedBack reads; each FeedBack entry keeps only
 * its reply text.
 */
package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

import java.util.List;

/**
 * The user's feedbacks, the newest last.
 */
public class ListFeedBackResp extends BaseResp {
    private List<FeedBack> feedbacks;

    public List<FeedBack> getFeedbacks() {
        return feedbacks;
    }

    public static class FeedBack {
        private String reply;

        public String getReply() {
            return reply;
        }
    }
}
