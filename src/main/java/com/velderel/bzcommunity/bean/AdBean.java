/*
 * Plain data holder for one entry with five public string fields and a bracketed toString; every
 * field starts out null.
 */
package com.velderel.bzcommunity.bean;

public class AdBean {

    public String id;
    public String title;
    public String pic;
    public String add_time;
    public String shops_id;



    @Override
    public String toString() {
        return "AdBean [id=" + id + ", title=" + title + ", pic=" + pic
                + ", add_time=" + add_time + ", shops_id=" + shops_id + "]";
    }
}
