/*
 * A plain mutable holder for one shop record, with a getter and setter for each field and no
 * validation or derived values.
 */
package com.velderel.bzcommunity.bean;

public class CoulerShopBean {

    private int id;
    private int city;
    /**
     * CourlerShopAdapter reads this as the latitude when it computes the distance it shows.
     */
    private double xx;
    /**
     * CourlerShopAdapter reads this as the longitude for that same distance.
     */
    private double yy;
    /**
     * Shown as a row's address line in CourlerShopAdapter.
     */
    private String map_address;
    /**
     * Fills the details line of that row.
     */
    private String detailed;
    private String add_man;
    private long add_man_id;
    private String add_time;
    private int range;
    /**
     * Used as the row title in CourlerShopAdapter.
     */
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getXx() {
        return xx;
    }

    public void setXx(double xx) {
        this.xx = xx;
    }

    public double getYy() {
        return yy;
    }

    public void setYy(double yy) {
        this.yy = yy;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public String getMap_address() {
        return map_address;
    }

    public void setMap_address(String map_address) {
        this.map_address = map_address;
    }

    public String getDetailed() {
        return detailed;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public String getAdd_man() {
        return add_man;
    }

    public void setAdd_man(String add_man) {
        this.add_man = add_man;
    }

    public long getAdd_man_id() {
        return add_man_id;
    }

    public void setAdd_man_id(long add_man_id) {
        this.add_man_id = add_man_id;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public int getRange() {
        return range;
    }

    public void setRange(int range) {
        this.range = range;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
