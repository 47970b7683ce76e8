/*
 * Keeps an in-memory cart of goods with a per-item quantity and running totals for item count,
 * price and packing fee. Add methods increase an item's quantity and add its price and packing
 * string values to the totals, and subShoppingSingle reverses this. clear resets everything
 * together, so the totals stay consistent with the map only if all changes go through these
 * methods.
 */
package com.velderel.bzcommunity.text;

import android.util.Log;

import com.velderel.bzcommunity.bean.ChaoshidianpuBean;
import com.velderel.bzcommunity.bean.Chaoshiquanbushangpingbean;

import java.util.HashMap;
import java.util.Map;

public class ShopCart {

    private int shoppingAccount;
    private double shoppingTotalPrice;
    private double shoppingTotalPricechf;//包装费合计
   private String manjian;
    /**
     * Maps each goods object to its quantity, stored as a float; an entry is removed when its
     * quantity reaches zero.
     */
    private Map<Chaoshiquanbushangpingbean.Erji.Goods, Float> shoppingSingle;

    public ShopCart() {
        shoppingAccount = 0;
        shoppingTotalPrice = 0;
        shoppingTotalPricechf=0;
        shoppingSingle = new HashMap<Chaoshiquanbushangpingbean.Erji.Goods, Float>();
    }

    public int getShoppingAccount() {
        return shoppingAccount;
    }

    public double getShoppingTotalPrice() {
        return shoppingTotalPrice;
    }

    public double getShoppingTotalPricechf() {
        return shoppingTotalPricechf;
    }

    public Map<Chaoshiquanbushangpingbean.Erji.Goods, Float> getShoppingSingleMap() {
        return shoppingSingle;
    }

    /**
     * Example: adding goods priced "3.5" with packing "0.5" twice gives quantity 2, total price
     * 7.0, packing total 1.0 and account 2; a non-numeric price throws after the map has already
     * been updated.
     */
    public boolean addShoppingSingle(Chaoshiquanbushangpingbean.Erji.Goods dish) {

        float num = 0;

        if (shoppingSingle.containsKey(dish)) {
            num = shoppingSingle.get(dish);
        }

        num++;

        shoppingSingle.put(dish, num);

        Log.e("TAG", "addShoppingSingle: "+String.valueOf(shoppingSingle.get(dish)) );
        shoppingTotalPrice += Double.parseDouble(dish.getPrice());
        shoppingTotalPricechf += Double.parseDouble(dish.getPacking());
        shoppingAccount += 1;

        return true;
    }







    /**
     * A new Goods object is built on every call, so whether repeated calls add to one entry or
     * create separate ones depends on how Goods defines equality.
     */
    public boolean addShoppingSingletc(ChaoshidianpuBean.Tuancan dish){
       //将团餐数据转换成商品bean后加入购物车
        Chaoshiquanbushangpingbean qwwe=new Chaoshiquanbushangpingbean();
        Chaoshiquanbushangpingbean.Erji ab=qwwe.new Erji();
        Chaoshiquanbushangpingbean.Erji.Goods haoshihomebean=ab.new Goods();
        haoshihomebean.setId(dish.id);
        haoshihomebean.setMarket_id(dish.market_id);
        haoshihomebean.setCategoryId(dish.categoryId);
        haoshihomebean.setTitle(dish.title);
        haoshihomebean.setPrice(dish.price);
        haoshihomebean.setLbpic(dish.lbpic);
        haoshihomebean.setRepertory(dish.repertory);
        haoshihomebean.setSales_number(dish.sales_number);
        haoshihomebean.setSwitch_m("0");
        haoshihomebean.setIs_active("0");
        haoshihomebean.setCanbuy_num("0");
        haoshihomebean.setTotal("8");
        haoshihomebean.setPacking(dish.packing);

        float num = 0;
        if (shoppingSingle.containsKey(haoshihomebean)) {
            num = shoppingSingle.get(haoshihomebean);
        }
        num++;
        shoppingSingle.put(haoshihomebean, num);
        shoppingTotalPrice += Double.parseDouble(dish.getPrice());
        shoppingTotalPricechf+=Double.parseDouble(dish.getPacking());
        shoppingAccount += 1;
        return true;
    }






    /**
     * Returns false without changing anything when the goods are absent; otherwise it subtracts
     * one unit's price and packing fee, so after the example above one call leaves 3.5, 0.5 and 1.
     */
    public boolean subShoppingSingle(Chaoshiquanbushangpingbean.Erji.Goods dish) {
        float num = 0;

        if (shoppingSingle.containsKey(dish)) {
            num = shoppingSingle.get(dish);
        }

        if (num <= 0) {
            return false;
        }

        num--;
        shoppingSingle.put(dish, num);

        if (num == 0) {
            shoppingSingle.remove(dish);
        }

        shoppingTotalPrice -= Double.parseDouble(dish.getPrice());
        shoppingTotalPricechf -= Double.parseDouble(dish.getPacking());
        shoppingAccount -= 1;

        return true;
    }

    /**
     * Counts distinct goods rather than units, which is accurate because zero-quantity entries are
     * removed.
     */
    public int getDishAccount() {
        return shoppingSingle.size();
    }

    public void clear() {
        shoppingAccount = 0;
        shoppingTotalPrice = 0;
        shoppingTotalPricechf=0;
        shoppingSingle.clear();
    }
}
