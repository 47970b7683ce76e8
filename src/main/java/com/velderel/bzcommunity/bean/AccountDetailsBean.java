/*
 * Holds one account summary as three text values plus a list of nested Jilu entries, each a flat
 * set of string fields. Nothing is computed, validated or converted, so callers parse any numbers
 * themselves.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

public class AccountDetailsBean {
    public String zonge;
    public String dakuan;
    public String jinri;
    public List<Jilu> jilu;

    @Override
    public String toString() {
        return "AccountDetailsBean{" +
                "zonge='" + zonge + '\'' +
                ", dakuan='" + dakuan + '\'' +
                ", jinri='" + jinri + '\'' +
                ", jilu=" + jilu +
                '}';
    }
    /**
     * Jilu is a non-static inner class, so outside code can only create one through an existing
     * bean, as bean.new Jilu(). Each entry keeps a hidden reference to that bean.
     */
    public class Jilu {

        public String id;
        public String market_id;
        public String turnover;
        public String number_bi;
        public String add_time;
        public String turnover_add;
        public String paragraph;

        @Override
        public String toString() {
            return "Jilu{" +
                    "id='" + id + '\'' +
                    ", market_id='" + market_id + '\'' +
                    ", turnover='" + turnover + '\'' +
                    ", number_bi='" + number_bi + '\'' +
                    ", add_time='" + add_time + '\'' +
                    ", turnover_add='" + turnover_add + '\'' +
                    ", paragraph='" + paragraph + '\'' +
                    '}';
        }
    }
}
