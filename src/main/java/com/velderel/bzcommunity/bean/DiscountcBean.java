package com.velderel.bzcommunity.bean;

import java.util.List;

/**
 * Holds two lists, kaiqi and jieshu, whose element types share the same id and discount fields but
 * remain separate classes. The outer class keeps Object's toString, so printing it shows only the
 * class name and hash code, not the lists.
 */
public class DiscountcBean {
    public List<Kaiqi> kaiqi;
    public List<Jieshu> jieshu;

    public class Kaiqi {
        public String id;
        public String discount;

        @Override
        public String toString() {
            return "Kaiqi{" +
                    "id='" + id + '\'' +
                    ", discount='" + discount + '\'' +
                    '}';
        }
    }

    public class Jieshu {
        public String id;
        public String discount;

        @Override
        public String toString() {
            return "Jieshu{" +
                    "id='" + id + '\'' +
                    ", discount='" + discount + '\'' +
                    '}';
        }
    }
}
