/*
 * Wraps a single list of Jilu rows, each holding four string fields. toString prints the list
 * through each row's own toString.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

public class AllRecordsBean {
    public List<Jilu> jilu;

    /**
     * A null list prints as jilu=null and an empty one as jilu=[].
     */
    @Override
    public String toString() {
        return "AllRecordsBean{" +
                "jilu=" + jilu +
                '}';
    }

    public class Jilu {


        public String turnover;
        public String add_time;
        public String turnover_add;
        public String number_bi;

        @Override
        public String toString() {
            return "Jilu{" +
                    "turnover='" + turnover + '\'' +
                    ", add_time='" + add_time + '\'' +
                    ", turnover_add='" + turnover_add + '\'' +
                    ", number_bi='" + number_bi + '\'' +
                    '}';
        }
    }
}
