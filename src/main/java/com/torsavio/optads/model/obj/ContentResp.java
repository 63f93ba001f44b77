/*
 * A plain data holder for one page of news: a status code and message, a hasMore flag and the
 * items as DataBean.
 */
package com.torsavio.optads.model.obj;

import java.util.List;

/**
 * The news server's answer: a page of news of one category and city, and whether more follow.
 */
public class ContentResp {

    public int code;
    public String msg;
    public boolean hasMore;
    public List<DataBean> data;

    /**
     * One news item. coverMode 100 marks an ad row of the list.
     */
    public static class DataBean {
        public long groupId;
        public String title;
        public String source;
        public String articleUrl;
        public int coverMode;

        @Override
        public String toString() {
            // Ad rows print as "[ad]"; any other row prints its title, which may be null.
            return coverMode == 100 ? "[ad]" : title;
        }
    }
}
