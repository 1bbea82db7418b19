/*
 * Empty class with no fields and no HeadReq base, so it names no call.
 */
package com.alrirel.yueankuang.bean.request;

public class SafeareaReq {
}
