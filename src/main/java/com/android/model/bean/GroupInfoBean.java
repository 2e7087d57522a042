package com.android.model.bean;

import com.alibaba.fastjson.JSON;

/** A user group of the backend; the app keeps the one whose description it looks for. */
public class GroupInfoBean {
    public String id;
    public String desc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String toJSONString() {
        return JSON.toJSONString(this);
    }
}
