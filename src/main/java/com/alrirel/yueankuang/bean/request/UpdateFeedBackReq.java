package com.alrirel.yueankuang.bean.request;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.enums.TxCodeEnum;

import java.util.List;

/**
 * A feedback of the user: its text and the pictures chosen, Base64 encoded.
 */
public class UpdateFeedBackReq extends HeadReq {
    private int userId;
    private String content;
    private List<String> pictures;

    /**
     * Pictures go inline in the JSON body, so each adds its full Base64 length. A null list is
     * left out.
     */
    public UpdateFeedBackReq(int userId, String content, List<String> pictures) {
        super(TxCodeEnum.FEEDBACK_UPDATE, 0, String.valueOf(userId));
        this.userId = userId;
        this.content = content;
        this.pictures = pictures;
    }
}
