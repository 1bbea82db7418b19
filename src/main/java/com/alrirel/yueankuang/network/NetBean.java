/*
 * Carries one request through NetTask: the request, expected response class and callback are set
 * at construction, and doInBackground fills in the exception and parsed HeadResp for
 * onPostExecute.
 */
package com.alrirel.yueankuang.network;

import com.alrirel.yueankuang.bean.BaseResp;
import com.alrirel.yueankuang.bean.HeadReq;
import com.alrirel.yueankuang.bean.HeadResp;

public class NetBean{

	protected HeadReq request;
	protected Class<? extends BaseResp> responseClass;
	protected Callback callback;

	protected Exception exception;
	protected HeadResp mHeadResp;
	
	public NetBean(HeadReq request, Class<? extends BaseResp> responseClass, Callback callback) {
		this.request = request;
		this.responseClass = responseClass;
		this.callback = callback;
	}
}
