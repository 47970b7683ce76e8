/*
 * Immutable event with nine string fields, set once in the constructor in the order of its
 * parameters; subscribers read the public fields directly.
 */
package com.velderel.bzcommunity.util;

/**
 * A group buy (拼团) chosen for a goods item; tuan_id is "0" when a new group is started.
 */
public class MessageEventPT {
    public final String lbpic;
    public final String title;
    public final String sales_number;
    public final String typeide;
    public final String sort;
    public final String id;
    public final String categoryId;
    public final String market_id;
    public final String tuan_id;

    /**
     * Each argument is stored as given, so callers must pass them in the exact field order; all
     * are strings, so a swapped pair still compiles.
     */
    public MessageEventPT(String lbpic, String title, String sales_number, String typeide, String sort,
                          String id, String categoryId, String market_id, String tuan_id) {
        this.lbpic = lbpic;
        this.title = title;
        this.sales_number = sales_number;
        this.typeide = typeide;
        this.sort = sort;
        this.id = id;
        this.categoryId = categoryId;
        this.market_id = market_id;
        this.tuan_id = tuan_id;
    }
}
