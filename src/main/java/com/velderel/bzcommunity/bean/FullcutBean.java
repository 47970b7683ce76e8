/*
 * Holds two lists, kai and guan, of separate inner types that share the fields id, full and
 * reduce, each stored as text. The outer class has no toString of its own, so printing it gives
 * Object's class-name-and-hash form, while each element prints its own fields.
 */
package com.velderel.bzcommunity.bean;

import java.util.List;

public class FullcutBean {
    public List<Kai> kai;
    public List<Guan> guan;

    public class Kai {
        public String id;
        public String full;
        public String reduce;

        @Override
        public String toString() {
            return "Kai{" +
                    "id='" + id + '\'' +
                    ", full='" + full + '\'' +
                    ", reduce='" + reduce + '\'' +
                    '}';
        }
    }

    public class Guan {
        public String id;
        public String full;
        public String reduce;

        @Override
        public String toString() {
            return "Guan{" +
                    "id='" + id + '\'' +
                    ", full='" + full + '\'' +
                    ", reduce='" + reduce + '\'' +
                    '}';
        }
    }
}
