/*
 * Handles the mine fragment's user calls through HttpUtils: reading the user's information,
 * deleting the account and updating its fields. Each method builds or takes a request, names the
 * content class to parse, and relays ModelCallback's outcome to the matching MineFragmentModel
 * listener. Failures arrive through ModelCallback's faild and are forwarded to each listener's
 * failed method. Exceptions stay in ModelCallback, which shows them as a message.
 */
package com.alrirel.yueankuang.model.impl.mine;

import android.content.Context;

import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.request.CommonReq;
import com.alrirel.yueankuang.bean.request.UserReq;
import com.alrirel.yueankuang.bean.response.CommonResp;
import com.alrirel.yueankuang.bean.response.UserResp;
import com.alrirel.yueankuang.enums.TxCodeEnum;
import com.alrirel.yueankuang.model.mine.MineFragmentModel;
import com.alrirel.yueankuang.network.HttpUtils;

/**
 * 我的 fragment
 */

public class MineFragmentModelImpl implements MineFragmentModel {
    private Context mContext;

    public MineFragmentModelImpl(Context context) {
        mContext = context;
    }

    @Override
    public void getUserInfo(int userId, final UserListener userListener) {
        // USER_INFO resolves to /users/{userId}; for example, user 7 is read with GET /users/7.
        HttpUtils.sendRequest(new CommonReq(userId, TxCodeEnum.USER_INFO), UserResp.class, new ModelCallback<UserResp>(mContext) {
            @Override
            void success(HeadReq req, UserResp content) {
                // Null content, as from an answer without any, skips userListener entirely.
                if (content != null) {
                    userListener.success(content);
                }
            }

            @Override
            void faild(String errorMessage) {
                userListener.failed(errorMessage);
            }
        });
    }

    @Override
    public void destroyUser(int userId, final DestroyUserListener destroyUserListener) {
        // For user 7, USER_DESTROY also resolves to /users/7, but with DELETE; its quoted pattern
        // keeps it apart from USER_INFO.
        HttpUtils.sendRequest(new CommonReq(userId, TxCodeEnum.USER_DESTROY), CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                destroyUserListener.success();
            }

            @Override
            void faild(String errorMessage) {
                destroyUserListener.failed(errorMessage);
            }
        });
    }

    @Override
    public void updateUserInfo(UserReq userReq, final UpdateUserListener updateUserListener) {
        // The caller's UserReq goes out through USER_UPDATE as PATCH /users/{userId}, with the
        // default IMEI in the body.
        HttpUtils.sendRequest(userReq, CommonResp.class, new ModelCallback<CommonResp>(mContext) {
            @Override
            void success(HeadReq req, CommonResp content) {
                updateUserListener.success();
            }

            @Override
            void faild(String errorMessage) {
                updateUserListener.failed(errorMessage);
            }
        });
    }
}
