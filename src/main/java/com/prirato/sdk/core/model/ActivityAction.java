package com.prirato.sdk.core.model;

import java.io.Serializable;

public class ActivityAction implements Serializable{
    public String name;
    public String icon;
    public int type;
    public String url;
    public int status;

    public ActivityAction(){

    }

    @Override
    public String toString(){
        return super.toString();
    }

    public String getUrl() {
        return url;
    }
}
