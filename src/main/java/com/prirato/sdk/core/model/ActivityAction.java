/*
 * Serializable, field-only record of one action of an activity, including the ad unit and ad type
 * that ad actions use. Only url has a getter, and toString keeps Object's default.
 */
package com.prirato.sdk.core.model;

import java.io.Serializable;

public class ActivityAction implements Serializable{
    public String name;
    public String icon;
    public int type;
    public String url;
    public int status;
    // An ad action: the ad unit that a page's ad key (the action's name) loads and shows.
    public String adUnitId;
    public int adType;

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
