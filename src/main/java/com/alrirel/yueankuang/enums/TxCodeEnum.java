/*
 * Maps each server call to a path pattern and an HTTP method; request beans choose a constant and
 * supply the strings that replace {0} and {1}. Paths under /users serve health, account and
 * watch-command calls keyed by user id. Paths under /watches serve per-watch settings keyed by the
 * watch id, or by the IMEI for the details call.
 */
package com.alrirel.yueankuang.enums;

import com.alrirel.yueankuang.network.RequestParam.HttpMethod;

/**
 * One constant per server call: its REST path pattern, filled from the request's URL parameters
 * ({0}, {1} ...), and its HTTP method. HttpUtils tells calls apart by the pattern, so calls on the
 * same path quote a part of it ('...'), which MessageFormat leaves out of the URL.
 */
public enum TxCodeEnum {
    HEALTH_HOME("/users/{0}/home", HttpMethod.GET),
    HEART_RATE_CHECK("/users/{0}/heartRate/check", HttpMethod.PUT),
    HEART_RATE_QUERY("/users/{0}/heartRates", HttpMethod.GET),
    HEART_RATE_QUERY_LAST("/users/{0}/heartRate", HttpMethod.GET),
    HEART_RATE_QUERY_LAST10("/users/{0}/lastHeartRates", HttpMethod.GET),
    OX_CHECK("/users/{0}/oxygen/check", HttpMethod.PUT),
    OX_QUERY("/users/{0}/oxygens", HttpMethod.GET),
    OX_QUERY_LAST("/users/{0}/oxygen", HttpMethod.GET),
    OX_QUERY_LAST10("/users/{0}/lastOxygens", HttpMethod.GET),
    PEDOMETER_QUERY("/users/{0}/pedometers", HttpMethod.GET),
    BLOOD_CHECK("/users/{0}/bloodPressure/check", HttpMethod.PUT),
    TM_CHECK("/users/{0}/temperature/check", HttpMethod.PUT),
    LOCATION_POSITION("/users/{0}/location/check", HttpMethod.PUT),
    LOCATION_QUERY("/users/{0}/locations", HttpMethod.GET),

    USER_INFO("/users/{0}", HttpMethod.GET),
    /**
     * After the quotes drop out, this gives the same URL as USER_INFO: user 7 yields /users/7 for
     * both. The quotes keep the two pattern strings distinct.
     */
    USER_DESTROY("'/users/'{0}", HttpMethod.DELETE),
    /**
     * Here the quotes wrap only /users, so this pattern differs from both USER_INFO and
     * USER_DESTROY but still yields /users/7.
     */
    USER_UPDATE("'/users'/{0}", HttpMethod.PATCH),
    FEEDBACK_QUERY("/users/{0}/feedbacks", HttpMethod.GET),
    FEEDBACK_UPDATE("'/users/'{0}/feedbacks", HttpMethod.POST),
    DEVICE_BIND("/users/{0}/devices", HttpMethod.POST),
    /**
     * The only /users path with {1}; UnBindDeviceReq supplies the IMEI as that second parameter.
     */
    DEVICE_UNBIND("/users/{0}/devices/{1}", HttpMethod.DELETE),

    WATCHES_RESET("/users/{0}/watch/reset", HttpMethod.PUT),
    WATCHES_MODE("/users/{0}/watch/mode", HttpMethod.PUT),
    WATCHES_INTERVAL("/users/{0}/watch/interval", HttpMethod.PUT),
    WATCHES_DETAIL("/watches/{0}", HttpMethod.GET),
    WATCHES_DETAIL_UPDATE("'/watches/'{0}", HttpMethod.PATCH),
    WATCHES_SOS_QUERY("/watches/{0}/sos", HttpMethod.GET),
    WATCHES_SOS_UPDATE("'/watches/'{0}/sos", HttpMethod.PUT),
    WATCHES_FAMILY_QUERY("/watches/{0}/families", HttpMethod.GET),
    WATCHES_FAMILY_ADD("'/watches/'{0}/families", HttpMethod.POST),
    /**
     * Modify and delete share this path, and the quotes on the delete pattern keep them apart;
     * both need the family id as {1}.
     */
    WATCHES_FAMILY_MODIFY("/watches/{0}/families/{1}", HttpMethod.PUT),
    WATCHES_FAMILY_DELETE("'/watches/'{0}/families/{1}", HttpMethod.DELETE),
    WATCHES_ALARM_QUERY("/watches/{0}/alarms", HttpMethod.GET),
    WATCHES_ALARM_ADD("'/watches/'{0}/alarms", HttpMethod.POST),
    WATCHES_ALARM_MODIFY("/watches/{0}/alarms/{1}", HttpMethod.PUT),
    WATCHES_ALARM_DELETE("'/watches/'{0}/alarms/{1}", HttpMethod.DELETE);

    private final String code;
    private final HttpMethod httpMethod;

    TxCodeEnum(String code, HttpMethod httpMethod) {
        this.code = code;
        this.httpMethod = httpMethod;
    }

    public String getCode() {
        return code;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }
}
