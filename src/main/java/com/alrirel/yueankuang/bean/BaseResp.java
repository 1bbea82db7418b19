package com.alrirel.yueankuang.bean;

/**
 * Base of every response bean, the content of a HeadResp.
 */
public class BaseResp {
}
