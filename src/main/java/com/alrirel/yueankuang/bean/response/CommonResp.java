/*
 * Empty content type for calls whose answer brings no data to read.
 */
package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

public class CommonResp extends BaseResp {
}
