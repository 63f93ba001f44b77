/*
 * A Serializable data holder with plain public fields and no logic; how each field is read depends
 * on type.
 */
package com.prirato.sdk.core.model;

import java.io.Serializable;

// How a scene enters its activity: type 1 an H5 page, 2 a GIF, 3 a Lottie animation at url; a
// native scene shows the title, desc, cta and media with url as its icon.
public class EntranceInfo implements Serializable {
    public int type;
    public String url;
    public String title;
    public String desc;
    public String cta;
    public String mediaUrl;
}
