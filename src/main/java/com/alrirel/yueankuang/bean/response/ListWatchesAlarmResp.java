/*
 * Content of the alarm query; each Alarm's id is the value that WatchesAlarmReq puts into {1} of
 * the modify and delete paths.
 */
package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

import java.util.List;

/**
 * The alarms of a watch.
 */
public class ListWatchesAlarmResp extends BaseResp {
    private List<Alarm> alarms;

    public List<Alarm> getAlarms() {
        return alarms;
    }

    public static class Alarm {
        private int id;
        //HH:mm
        private String time;

        public int getId() {
            return id;
        }

        public String getTime() {
            return time;
        }
    }
}
