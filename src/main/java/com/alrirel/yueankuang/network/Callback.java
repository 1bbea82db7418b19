/*
 * Receives a request's outcome as success, another result or an error, each paired with the
 * originating HeadReq.
 */
package com.alrirel.yueankuang.network;

import com.alrirel.yueankuang.bean.HeadReq;

public interface Callback<HeadResp> {

	//成功
	void onSuccess(HeadReq req, HeadResp resp);
	
	//其他结果（一般是业务结果）
	void onOther(HeadReq req, HeadResp resp);
	
	//出错（exception可能是空的）
	void onError(HeadReq req, Exception exception);
}
