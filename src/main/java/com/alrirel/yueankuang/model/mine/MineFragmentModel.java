/*
 * Declares fetching a user's info by id, deregistering that user and updating user info from a
 * UserReq. Only the fetch listener delivers data, as a UserResp; the other two report bare success
 * or an error message.
 */
package com.alrirel.yueankuang.model.mine;

import com.alrirel.yueankuang.bean.request.UserReq;
import com.alrirel.yueankuang.bean.response.UserResp;

/**
 * 我的 fragment 接口
 */

public interface MineFragmentModel {
    //查询个人用户信息
    void getUserInfo(int userId, UserListener userListener);

    //注销
    void destroyUser(int userId, DestroyUserListener destroyUserListener);

    //更新用户信息
    void updateUserInfo(UserReq userReq, UpdateUserListener updateUserListener);

    interface UserListener {
        void success(UserResp userResp);

        void failed(String errorMessage);

    }

    interface DestroyUserListener {
        void success();

        void failed(String errorMessage);
    }

    interface UpdateUserListener {
        void success();

        void failed(String errorMessage);
    }
}
