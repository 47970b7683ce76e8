/*
 * Keeps a shopping cart in memory and reprices it after each change. Goods are counted three ways:
 * shoppingSingle per goods object, gwcbeanhashMap per goods plus flavour, and gwcbeanhashMap_other
 * per goods without flavour. The flavoured add and remove methods keep all three maps in step,
 * while the ShopGwcbean variants update only the last two. After each of these four changes,
 * getTotalMoney reprices the whole cart from the flavour-less counts using the activity code in
 * is_active, and the packing fee and unit count are adjusted by one unit. clear() resets every
 * counter, map and the remembered flag together.
 */
package com.velderel.bzcommunity.util;

import android.util.Log;

import com.velderel.bzcommunity.bean.ShopGwcbean;
import com.velderel.bzcommunity.fragment.ShopFragment.ShopEventBus.ShopJaJianbean;
import com.velderel.bzcommunity.openshop.bean.MarketShop_goods_erji_goods;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 购物车
 */
public class ShopNewCart {
    /**
     * 购物单数量
     */
    private int shoppingAccount = 0;
    /**
     * 购物总价格
     */
    private double shoppingTotalPrice = 0;
    /**
     * Running sum of packing fees: each add adds the parsed packing value of one unit and each
     * successful removal subtracts it, rather than recomputing it from the maps.
     */
    private double shoppingTotalPricechf = 0;


    /**
     * Activity code remembered by getTotalMoney between calls (0, 1, 2, 6 or 7). It is reset to 0
     * only by clear() or when repricing finds the flavoured map empty.
     */
    private int flag = 0;

    /**
     * 购物车单一商品集合
     */
    private final Map<MarketShop_goods_erji_goods, Integer> shoppingSingle = new HashMap<MarketShop_goods_erji_goods, Integer>();
    /**
     * Units per goods-plus-flavour bean, in insertion order; a freshly built bean finds its entry
     * only through ShopGwcbean's equals and hashCode. getTotalMoney reads this map only to learn
     * which activity types the cart holds.
     */
    private final LinkedHashMap<ShopGwcbean, Integer> gwcbeanhashMap = new LinkedHashMap<ShopGwcbean, Integer>();
    /**
     * Units per goods ignoring flavour, which getTotalMoney prices from; not final because the
     * setter can swap in another map.
     */
    private LinkedHashMap<ShopGwcbean, Integer> gwcbeanhashMap_other = new LinkedHashMap<ShopGwcbean, Integer>();

    /**
     * 获取购物车商品数量
     *
     */
    public int getShoppingAccount() {
        return shoppingAccount;
    }

    /**
     * 获取购物车商品总价格
     */
    public double getShoppingTotalPrice() {
        return shoppingTotalPrice;
    }
    /**
     * 获取打包费总额（保留两位小数）
     */
    public double getShoppingTotalPricechf() {
        // Rounds to two decimals by scaling by 100, rounding to a long and dividing back, e.g.
        // 3.14159 becomes 314 and then 3.14.
        return (double) (Math.round(shoppingTotalPricechf*100) /100.0);
    }
    public LinkedHashMap<ShopGwcbean, Integer> getGwcbeanhashMap_other() {
        // Returns the live map, so a caller that edits it changes what the next repricing sees.
        return gwcbeanhashMap_other;
    }

    public void setGwcbeanhashMap_other(LinkedHashMap<ShopGwcbean, Integer> gwcbeanhashMap_other) {
        // Replaces the flavour-less counts without recomputing shoppingTotalPrice,
        // shoppingTotalPricechf or shoppingAccount; the new map is first priced on the next
        // counting call.
        this.gwcbeanhashMap_other = gwcbeanhashMap_other;
    }

    /**
     * 获取二级商品 map
     *
     */
    public Map<MarketShop_goods_erji_goods, Integer> getShoppingSingleMap() {
        return shoppingSingle;
    }

    /**
     * 获取购物车商品 map
     */
    public LinkedHashMap<ShopGwcbean, Integer> getgwcbeanMap() {
        return gwcbeanhashMap;
    }
    /**
     * 向购物车中添加一组商品
     *
     * @param goodId 商品
     * @return 添加结果  true 成功  false 失败
     */
    public boolean addShoppingSingle(MarketShop_goods_erji_goods goodId) {
        // 默认购物数量
        int currentQuantity = 0;
        // Only shoppingSingle changes here; totals, packing fee and shoppingAccount stay as they
        // were, and the result is always true.
        if (shoppingSingle.containsKey(goodId)) {
            // 获取已添加的同类商品数量
            currentQuantity = shoppingSingle.get(goodId);
        }
        // 更新添加完同类添加之后的数量
        int totalQuantity = currentQuantity + 1;
        shoppingSingle.put(goodId, totalQuantity);
        return true;
    }

    /**
     * 从购物车中删除一组商品
     *
     * @param orderDetailVo 商品数据
     * @return 删除结果  true 成功  false 失败
     */
    public boolean subShoppingSingle(MarketShop_goods_erji_goods orderDetailVo) {
        // 当前购物车无该商品
        int number = 0; // 默认购物数量
        if (shoppingSingle.containsKey(orderDetailVo)) {
            // 获取已添加的同类商品数量
            number = shoppingSingle.get(orderDetailVo);
        }
        // A missing or zero count returns false with nothing changed.
        if (number <= 0) {
            return false;
        }
        // 更新添加完同类添加之后的数量
        int totalQuantity = number - 1;
        shoppingSingle.put(orderDetailVo, totalQuantity);
        // Put first, then remove at zero, so a count dropping from 1 leaves no zero entry behind.
        if (totalQuantity == 0) {
            // 当购物车该商品数量为0，则从购物车中删除该商品
            shoppingSingle.remove(orderDetailVo);
        }
        return true;
    }

    /**
     * 向购物车添加一组商品
     *
     * @param marketShop_goods_erji_goods 商品
     * @param kwid 口味标识
     * @param kwname 口味名称
     * @return 添加结果  true 成功  false 失败
     */
    public boolean addShoppingSinglekw(MarketShop_goods_erji_goods marketShop_goods_erji_goods ,String kwid,String kwname) {
        // Builds the flavoured key from the goods fields plus kwid and kwname; it is a new object
        // on each call, so it meets an existing entry only through ShopGwcbean equality.
        ShopGwcbean shopGwcbean=new ShopGwcbean();
        shopGwcbean.setSort(marketShop_goods_erji_goods.sort);
        shopGwcbean.setGoodsId(marketShop_goods_erji_goods.id);
        shopGwcbean.setMarket_id(marketShop_goods_erji_goods.market_id);
        shopGwcbean.setTypeide(marketShop_goods_erji_goods.typeide);
        shopGwcbean.setTypeids(marketShop_goods_erji_goods.typeids);
        shopGwcbean.setCategoryId(marketShop_goods_erji_goods.categoryId);
        shopGwcbean.setSales_number(marketShop_goods_erji_goods.sales_number);
        shopGwcbean.setTitle(marketShop_goods_erji_goods.title);
        shopGwcbean.setPrice(marketShop_goods_erji_goods.price);
        shopGwcbean.setPic(marketShop_goods_erji_goods.pic);
        shopGwcbean.setLbpic(marketShop_goods_erji_goods.lbpic);
        shopGwcbean.setRepertory(marketShop_goods_erji_goods.repertory);
        shopGwcbean.setOvertime(marketShop_goods_erji_goods.overtime);
        shopGwcbean.setPacking(marketShop_goods_erji_goods.packing);
        shopGwcbean.setGroup_meals(marketShop_goods_erji_goods.group_meals);
        shopGwcbean.setOriginal_price(marketShop_goods_erji_goods.original_price);
        shopGwcbean.setSwitch_m(marketShop_goods_erji_goods.switch_m);
        shopGwcbean.setIs_active(marketShop_goods_erji_goods.is_active);
        shopGwcbean.setZprice(marketShop_goods_erji_goods.zprice);
        shopGwcbean.setChoose_mr(marketShop_goods_erji_goods.choose_mr);
        shopGwcbean.setDazhe(marketShop_goods_erji_goods.dazhe);
        shopGwcbean.setXian_num(marketShop_goods_erji_goods.xian_num);
        shopGwcbean.setCanbuy_num(marketShop_goods_erji_goods.canbuy_num);
        shopGwcbean.setTotal(marketShop_goods_erji_goods.total);
        shopGwcbean.setActive_name(marketShop_goods_erji_goods.active_name);
        shopGwcbean.setSpecifications_off(marketShop_goods_erji_goods.specifications_off);
        shopGwcbean.setBixuan(marketShop_goods_erji_goods.bixuan);
        shopGwcbean.setKwid(kwid);
        shopGwcbean.setKwname(kwname);
        int currentQuantity = 0; // 默认购物数量
        if (gwcbeanhashMap.containsKey(shopGwcbean)) {
            // 获取已添加的同类商品数量
            currentQuantity = gwcbeanhashMap.get(shopGwcbean);
        }
        // shoppingSingle is keyed by the goods object itself and gets the same +1, so it counts
        // every flavour of that goods together.
        int currentQuantity2 =  shoppingSingle.containsKey(marketShop_goods_erji_goods)?shoppingSingle.get(marketShop_goods_erji_goods):0;
        // 更新添加完同类添加之后的数量
        int totalQuantity = currentQuantity + 1;
        int totalQuantity2 = currentQuantity2 + 1;

        gwcbeanhashMap.put(shopGwcbean, totalQuantity);
        shoppingSingle.put(marketShop_goods_erji_goods, totalQuantity2);
        // getOther builds the same goods without flavour, so one "spicy" and one "mild" unit give
        // two entries of 1 in gwcbeanhashMap but one entry of 2 in gwcbeanhashMap_other.
        ShopGwcbean shopGwcbean2=getOther(marketShop_goods_erji_goods);
        int currentQuantity3 = gwcbeanhashMap_other.containsKey(shopGwcbean2)?gwcbeanhashMap_other.get(shopGwcbean2):0;
        int totalQuantity3 = currentQuantity3 + 1;
        gwcbeanhashMap_other.put(shopGwcbean2,totalQuantity3);
        // Repricing must follow the map updates, because getTotalMoney reads both gwcbeanhashMap
        // and gwcbeanhashMap_other.
        shoppingTotalPrice = getTotalMoney();
        // Adds one unit's packing fee; a non-numeric packing string throws NumberFormatException
        // here, after the maps and price have already changed.
        shoppingTotalPricechf += Double.parseDouble(shopGwcbean.getPacking());
        // 同一商品数量递增
        shoppingAccount++;

        return true;
    }

    /**
     * 从购物车中删除一组商品
     *
     * @param goods 商品数据
     * @param kwid 口味标识
     * @param kwname 口味名称
     * @param position 列表位置
     * @return 删除结果  true 成功  false 失败
     */
    public boolean subShoppingSinglekw(MarketShop_goods_erji_goods goods ,String kwid,String kwname,int position) {
        // Rebuilds the same flavoured key as addShoppingSinglekw, so the fields must come from the
        // same sources for the lookup to reach the stored entry.
        ShopGwcbean shopGwcbean=new ShopGwcbean();
        shopGwcbean.setSort(goods.sort);
        shopGwcbean.setGoodsId(goods.id);
        shopGwcbean.setMarket_id(goods.market_id);
        shopGwcbean.setTypeide(goods.typeide);
        shopGwcbean.setTypeids(goods.typeids);
        shopGwcbean.setCategoryId(goods.categoryId);
        shopGwcbean.setSales_number(goods.sales_number);
        shopGwcbean.setTitle(goods.title);
        shopGwcbean.setPrice(goods.price);
        shopGwcbean.setPic(goods.pic);
        shopGwcbean.setLbpic(goods.lbpic);
        shopGwcbean.setRepertory(goods.repertory);
        shopGwcbean.setOvertime(goods.overtime);
        shopGwcbean.setPacking(goods.packing);
        shopGwcbean.setGroup_meals(goods.group_meals);
        shopGwcbean.setOriginal_price(goods.original_price);
        shopGwcbean.setSwitch_m(goods.switch_m);
        shopGwcbean.setIs_active(goods.is_active);
        shopGwcbean.setZprice(goods.zprice);
        shopGwcbean.setChoose_mr(goods.choose_mr);
        shopGwcbean.setDazhe(goods.dazhe);
        shopGwcbean.setXian_num(goods.xian_num);
        shopGwcbean.setCanbuy_num(goods.canbuy_num);
        shopGwcbean.setTotal(goods.total);
        shopGwcbean.setActive_name(goods.active_name);
        shopGwcbean.setSpecifications_off(goods.specifications_off);
        shopGwcbean.setKwid(kwid);
        shopGwcbean.setKwname(kwname);
        shopGwcbean.setBixuan(goods.bixuan);
        Integer number =gwcbeanhashMap.containsKey(shopGwcbean)?gwcbeanhashMap.get(shopGwcbean):0;
        // Returns false without touching any map when this goods and flavour is not in the cart.
        if (number<=0) {
            return false;
        }
        // 更新添加完同类添加之后的数量
        int totalQuantity = number - 1;
        gwcbeanhashMap.put(shopGwcbean, totalQuantity);
        // A missing goods entry yields -1, and any result at or below zero removes the entry, so
        // shoppingSingle keeps no zero or negative counts.
        int totalQuantity2 = (shoppingSingle.containsKey(goods) ? shoppingSingle.get(goods) : 0) - 1;
        if (totalQuantity2 > 0) {
            shoppingSingle.put(goods, totalQuantity2);
        } else {
            shoppingSingle.remove(goods);
        }
        if (totalQuantity == 0) {
            // 当购物车该商品数量为0，则从购物车中删除该商品
            gwcbeanhashMap.remove(shopGwcbean);
        }
        ShopGwcbean shopGwcbean2=getOther(goods);
        Integer currentQuantity3 = gwcbeanhashMap_other.containsKey(shopGwcbean2)?gwcbeanhashMap_other.get(shopGwcbean2):0;
        int totalQuantity3 = currentQuantity3 - 1;
        // Only a result of exactly 0 removes the flavour-less entry.
        gwcbeanhashMap_other.put(shopGwcbean2,totalQuantity3);
        if (totalQuantity3==0){
            gwcbeanhashMap_other.remove(shopGwcbean2);
        }
        shoppingTotalPrice = getTotalMoney();
        // Subtracts one unit's packing fee, mirroring the addition in addShoppingSinglekw.
        shoppingTotalPricechf -= Double.parseDouble(goods.getPacking());
        // 同一商品数量递减
        shoppingAccount--;
        // Only this removal path posts an event: a ShopJaJianbean built from 0 and the caller's
        // list position, posted on the default EventBus after all counts and totals are updated.
        EventBus.getDefault().post(new ShopJaJianbean(0,position));
        return true;
    }

    /**
     * Adds one unit of an already built cart bean; shoppingSingle is left unchanged, and the bean
     * object itself becomes the key if it is new.
     */
    public boolean addShoppingSinglekwGwc(ShopGwcbean shopGwcbean ) {
        int currentQuantity = 0; // 默认购物数量
        if (gwcbeanhashMap.containsKey(shopGwcbean)) {
            // 获取已添加的同类商品数量
            currentQuantity = gwcbeanhashMap.get(shopGwcbean);
        }
        // 更新添加完同类添加之后的数量
        int totalQuantity = currentQuantity + 1;
        gwcbeanhashMap.put(shopGwcbean,totalQuantity);
        String kwid =shopGwcbean.getKwid();
        String kwname =shopGwcbean.getKwname();
        // 去掉口味后作为不区分口味的商品计数
        shopGwcbean.setKwid(null);
        shopGwcbean.setKwname(null);
        // The flavour-less lookup uses this same object with kwid and kwname nulled for the
        // moment, and stores it as the key when the goods is new.
        int currentQuantity3 = gwcbeanhashMap_other.containsKey(shopGwcbean)?gwcbeanhashMap_other.get(shopGwcbean):0;
        int totalQuantity3 = currentQuantity3 + 1;
        gwcbeanhashMap_other.put(shopGwcbean,totalQuantity3);
        if (totalQuantity3==0){
            gwcbeanhashMap_other.remove(shopGwcbean);
        }
        // The flavour is put back before returning, so the caller's bean and the object keyed in
        // gwcbeanhashMap carry it again.
        shopGwcbean.setKwid(kwid);
        shopGwcbean.setKwname(kwname);
        shoppingTotalPrice = getTotalMoney();
        shoppingTotalPricechf += Double.parseDouble(shopGwcbean.getPacking());
        // 同一商品数量递增
        shoppingAccount++;

        return true;
    }


    /**
     * Removes one unit of a cart bean; shoppingSingle is left unchanged and no event is posted,
     * unlike in subShoppingSinglekw.
     */
    public boolean subShoppingSinglekwgwc(ShopGwcbean shopGwcbean) {
        // 当前购物车无该商品
        int number = gwcbeanhashMap.containsKey(shopGwcbean)?gwcbeanhashMap.get(shopGwcbean):0;
        // Returns false with nothing changed when the bean has no positive count.
        if (number <=0) {
            return false;
        }
        // 更新添加完同类添加之后的数量
        int totalQuantity = number - 1;
        gwcbeanhashMap.put(shopGwcbean, totalQuantity);
        if (totalQuantity == 0) {
            // 当购物车该商品数量为0，则从购物车中删除该商品
            gwcbeanhashMap.remove(shopGwcbean);
        }
        String kwid =shopGwcbean.getKwid();
        String kwname =shopGwcbean.getKwname();
        // 去掉口味后作为不区分口味的商品计数
        shopGwcbean.setKwid(null);
        shopGwcbean.setKwname(null);
        int currentQuantity3 = gwcbeanhashMap_other.containsKey(shopGwcbean)?gwcbeanhashMap_other.get(shopGwcbean) : 0;
        int totalQuantity3 = currentQuantity3 - 1;
        gwcbeanhashMap_other.put(shopGwcbean,totalQuantity3);
        if (totalQuantity3==0){
            gwcbeanhashMap_other.remove(shopGwcbean);
        }
        shopGwcbean.setKwid(kwid);
        shopGwcbean.setKwname(kwname);
        shoppingTotalPrice = getTotalMoney();
        shoppingTotalPricechf -= Double.parseDouble(shopGwcbean.getPacking());
        // 同一商品数量递减
        shoppingAccount--;
        return true;
    }

    /**
     * 清空购物车
     */
    public void clear() {
        // 购物车内商品总数为0
        shoppingAccount = 0;
        // 购物车商品总金额为0
        shoppingTotalPrice = 0;
        shoppingTotalPricechf = 0;
        // flag is reset with the maps, so the next repricing starts with no remembered activity
        // code.
        flag=0;

        // 购物车单一商品清空
        shoppingSingle.clear();
        gwcbeanhashMap.clear();
        gwcbeanhashMap_other.clear();
    }

    /**
     * 计算购物总金额
     *
     */
    private double getTotalMoney() {
        // Returns 0 for an empty flavoured map. Otherwise it works in two passes: the first finds
        // which activity types the cart holds, and the second prices each flavour-less entry by
        // its type.
        double totalMoney = 0;
        if (gwcbeanhashMap!=null&&gwcbeanhashMap.size()!=0){
            boolean typeinqianggou=false;
            boolean typeinjiajia=false;
            boolean typeinqianggoulast=false;
            boolean typeinjiajialast=false;
            for (Map.Entry<ShopGwcbean, Integer> integerEntry : gwcbeanhashMap.entrySet()) {
                ShopGwcbean shopGwcbean=integerEntry.getKey();
                Log.e("eee", "getTotalMoney-shopGwcbean.is_active:"+shopGwcbean.is_active );
                     // Type "1" always marks typeinqianggou, while "6" and "7" mark their own
                     // flags. Type "2" marks typeinjiajia only while flag is still 0, and because
                     // flag keeps its value between calls, an earlier entry or call that set it
                     // stops a "2" entry from counting here.
                     if(shopGwcbean.is_active.equals("1")){
                         flag =1;
                         typeinqianggou=true;
                     }else if(flag==0&&shopGwcbean.is_active.equals("2")) {
                        flag =2;
                        typeinjiajia = true;
                     }
                    else if(shopGwcbean.is_active.equals("6")){
                        flag =6;
                        typeinqianggoulast=true;
                       }else if("7".equals(shopGwcbean.is_active)) {
                         flag = 7;
                        typeinjiajialast = true;
                           }
                }
            // isone lets only the first type "1" entry in insertion order get the limited price;
            // each later type "1" entry pays full original_price.
            boolean isone=false;
            for (Map.Entry<ShopGwcbean, Integer> integerEntry : gwcbeanhashMap_other.entrySet()) {
                Integer number = integerEntry.getValue();
                ShopGwcbean shopGwcbean=integerEntry.getKey();
                double price = Double.parseDouble(shopGwcbean.price);
                switch (shopGwcbean.is_active){
                    case "2":
                        // Type 2 pays original_price per unit whenever a type 1, 6 or 7 item is
                        // present.
                        if(typeinqianggou||typeinqianggoulast||typeinjiajialast){
                            totalMoney += (double) number * Double.parseDouble(shopGwcbean.getOriginal_price());
                        }else{
                            // Otherwise up to xian_num units pay zprice and the rest pay price,
                            // e.g. 5 units with xian_num 2, zprice 3 and price 10 cost 3*10 + 2*3
                            // = 36; an xian_num of 0 gives every unit zprice.
                            Integer integer2 = Integer.valueOf(shopGwcbean.xian_num);
                            if(number>integer2&&integer2!=0){
                                totalMoney +=  (double) (number - integer2) * price + (Double.parseDouble(shopGwcbean.zprice) * integer2);
                            }else{
                                totalMoney += Double.parseDouble(shopGwcbean.zprice)*number;
                            }
                        }
                        break;
                    case "1":
                        // canbuy_num is parsed for every type 1 entry, even those later charged
                        // full price, so it must be numeric.
                        Integer integer2 = Integer.valueOf(shopGwcbean.canbuy_num);
                        if(!isone) {
                            // The first type 1 entry pays original_price when a type 2, 6 or 7
                            // item is present. Otherwise up to canbuy_num units pay price and the
                            // rest pay original_price, e.g. 3 units with canbuy_num 2, price 6 and
                            // original_price 10 cost 2*6 + 1*10 = 22.
                            if(typeinjiajia||typeinqianggoulast||typeinjiajialast){
                                totalMoney += (double) number * Double.parseDouble(shopGwcbean.getOriginal_price());
                            }else {
                                if (number > integer2) {
                                    totalMoney += (double) (number - integer2) * Double.parseDouble(shopGwcbean.getOriginal_price()) + (Double.parseDouble(String.valueOf(shopGwcbean.price)) * integer2);
                                } else {
                                    totalMoney += Double.parseDouble(String.valueOf(shopGwcbean.price)) * number;
                                }
                            }
                            isone=true;
                        }else{
                            totalMoney += (double) number * Double.parseDouble(shopGwcbean.getOriginal_price());
                        }
                        break;
                    case "6":
                        // The first unit pays zprice and each further unit pays original_price,
                        // e.g. 3 units with zprice 1 and original_price 5 cost 1 + 5 + 5 = 11.
                        for (int i=0; i< number; i++){
                            totalMoney += ((i<1)?Double.parseDouble(shopGwcbean.zprice):Double.parseDouble(shopGwcbean.original_price));
                            }
                        break;
                    case "7":
                        // Same pricing as type 6, with each unit's prices logged.
                        for (int i=0; i< number; i++){
                            Log.e("eee", "getTotalMoney-price: "+Double.parseDouble(shopGwcbean.zprice)+"---"+Double.parseDouble(shopGwcbean.original_price));
                            if (i < 1){
                                Log.e("eee", "getTotalMoney-zprice: "+Double.parseDouble(shopGwcbean.zprice));
                                totalMoney += Double.parseDouble(shopGwcbean.zprice);
                                   }   else{
                                Log.e("eee", "getTotalMoney-original_price: "+Double.parseDouble(shopGwcbean.original_price));
                                totalMoney +=Double.parseDouble(shopGwcbean.original_price);
                                      }
                            }
                        break;
                    default:
                        // Any other is_active value pays price for every unit.
                        totalMoney += (double) number * price;
                }
            }


        }else{
            flag=0;
        }
        return totalMoney;
    }
    /**
     * Builds the flavour-less key for gwcbeanhashMap_other from the goods fields, leaving kwid and
     * kwname unset so that every flavour of one goods builds a bean with the same field values.
     */
    private ShopGwcbean getOther(MarketShop_goods_erji_goods shop_goods_erji_goods) {
        ShopGwcbean shopGwcbean=new ShopGwcbean();
        shopGwcbean.setSort(shop_goods_erji_goods.sort);
        shopGwcbean.setGoodsId(shop_goods_erji_goods.id);
        shopGwcbean.setMarket_id(shop_goods_erji_goods.market_id);
        shopGwcbean.setTypeide(shop_goods_erji_goods.typeide);
        shopGwcbean.setCategoryId(shop_goods_erji_goods.categoryId);
        shopGwcbean.setSales_number(shop_goods_erji_goods.sales_number);
        shopGwcbean.setTitle(shop_goods_erji_goods.title);
        shopGwcbean.setPrice(shop_goods_erji_goods.price);
        shopGwcbean.setPic(shop_goods_erji_goods.pic);
        shopGwcbean.setLbpic(shop_goods_erji_goods.lbpic);
        shopGwcbean.setRepertory(shop_goods_erji_goods.repertory);
        shopGwcbean.setOvertime(shop_goods_erji_goods.overtime);
        shopGwcbean.setPacking(shop_goods_erji_goods.packing);
        shopGwcbean.setGroup_meals(shop_goods_erji_goods.group_meals);
        shopGwcbean.setOriginal_price(shop_goods_erji_goods.original_price);
        shopGwcbean.setSwitch_m(shop_goods_erji_goods.switch_m);
        shopGwcbean.setIs_active(shop_goods_erji_goods.is_active);
        shopGwcbean.setZprice(shop_goods_erji_goods.zprice);
        shopGwcbean.setChoose_mr(shop_goods_erji_goods.choose_mr);
        shopGwcbean.setDazhe(shop_goods_erji_goods.dazhe);
        shopGwcbean.setXian_num(shop_goods_erji_goods.xian_num);
        shopGwcbean.setCanbuy_num(shop_goods_erji_goods.canbuy_num);
        shopGwcbean.setTotal(shop_goods_erji_goods.total);
        shopGwcbean.setActive_name(shop_goods_erji_goods.active_name);
        shopGwcbean.setSpecifications_off(shop_goods_erji_goods.specifications_off);
        shopGwcbean.setBixuan(shop_goods_erji_goods.bixuan);
        return shopGwcbean;
    }

}
