/*
 * Content of the family query; each Family holds an id, a name and a phone, and the id fills {1},
 * as in /watches/5/families/2.
 */
package com.alrirel.yueankuang.bean.response;

import com.alrirel.yueankuang.bean.BaseResp;

import java.util.List;

/**
 * The family numbers of a watch.
 */
public class ListWatchesFamiliesResp extends BaseResp {
    private List<Family> families;

    public List<Family> getFamilies() {
        return families;
    }

    public static class Family {
        private int id;
        private String name;
        private String phone;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
