/*
 * Represents one shopping cart line with 33 String fields plus an int quantity and a double
 * total_price. Every field is public and is also wrapped by a getter and setter. The single
 * all-arguments constructor is the only way to create one, because declaring it removes the
 * implicit no-argument constructor. Nothing here derives one field from another, so total_price
 * keeps whatever value was passed, even after quantity changes.
 */
package com.velderel.bzcommunity.bean;

public class ShoppingCardBean {
    public String id;           // 购物车id
    public String sort;
    public String market_id;
    public String typeide;
    public String categoryId;
    public String sales_number;
    public String title;
    /**
     * Kept as text, so comparing prices as Strings orders them by character: "10" sorts before
     * "9".
     */
    public String price;
    public String pic;
    public String lbpic;
    public String repertory;
    public String overtime;
    public String  packing;
    public String group_meals;
    public String original_price;
    /**
     * A String here, while MarketLocation keeps a field of the same name as Integer.
     */
    public String switch_m;
    public String is_active;
    public String zprice;
    public String dazhe;
    public String xian_num;
    public String choose_mr;
    public String canbuy_num;
    public String active_name;
    /**
     * A String separate from total_price; the two are stored independently and nothing here
     * relates them.
     */
    public String total;
    public String x_num;
    public String u_num;
    public String spell_price;
    public String url;
    public String miaoshu;
    public String spell_id;
    public String specifications_off;
    public String kwid;
    public String kwname;
    /**
     * Accepts any int, including zero or negative values, because neither the constructor nor
     * setQuantity checks it.
     */
    public int quantity;
    /**
     * Held as a double while price and zprice are Strings, so converting between them is left to
     * callers. Doubles cannot hold most decimal fractions exactly; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public double total_price;
    
    
    
    /**
     * Takes all 35 values positionally, in declaration order. Since 33 are Strings, swapping two
     * adjacent String arguments, for example price and pic, still compiles and silently stores
     * each in the other's field.
     */
    public ShoppingCardBean(String id, String sort, String market_id,
			String typeide, String categoryId, String sales_number,
			String title, String price, String pic, String lbpic,
			String repertory, String overtime, String packing, String group_meals,
			String original_price, String switch_m, String is_active,
			String zprice, String dazhe, String xian_num, String choose_mr,
			String canbuy_num, String active_name, String total, String x_num,
			String u_num, String spell_price, String url, String miaoshu,
			String spell_id, String specifications_off, String kwid,
			String kwname, int quantity, double total_price) {
		// Calls Object's constructor, which Java runs implicitly anyway. The assignments below
		// store each argument as given, with no null checks or parsing, so null arguments stay
		// null.
		super();
		this.id = id;
		this.sort = sort;
		this.market_id = market_id;
		this.typeide = typeide;
		this.categoryId = categoryId;
		this.sales_number = sales_number;
		this.title = title;
		this.price = price;
		this.pic = pic;
		this.lbpic = lbpic;
		this.repertory = repertory;
		this.overtime = overtime;
		this.packing = packing;
		this.group_meals = group_meals;
		this.original_price = original_price;
		this.switch_m = switch_m;
		this.is_active = is_active;
		this.zprice = zprice;
		this.dazhe = dazhe;
		this.xian_num = xian_num;
		this.choose_mr = choose_mr;
		this.canbuy_num = canbuy_num;
		this.active_name = active_name;
		this.total = total;
		this.x_num = x_num;
		this.u_num = u_num;
		this.spell_price = spell_price;
		this.url = url;
		this.miaoshu = miaoshu;
		this.spell_id = spell_id;
		this.specifications_off = specifications_off;
		this.kwid = kwid;
		this.kwname = kwname;
		// Passing two int values, for example 3 and 2, compiles because 2 widens to 2.0 for
		// total_price. An int total placed in the quantity slot is therefore not caught.
		this.quantity = quantity;
		this.total_price = total_price;
	}
	
	/**
	 * Getters return the public fields directly and setters assign without checks, so code that
	 * reads a field and code that calls its accessor always see the same value.
	 */
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getSort() {
		return sort;
	}
	public void setSort(String sort) {
		this.sort = sort;
	}
	public String getMarket_id() {
		return market_id;
	}
	public void setMarket_id(String market_id) {
		this.market_id = market_id;
	}
	public String getTypeide() {
		return typeide;
	}
	public void setTypeide(String typeide) {
		this.typeide = typeide;
	}
	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public String getSales_number() {
		return sales_number;
	}
	public void setSales_number(String sales_number) {
		this.sales_number = sales_number;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * Returns the price text unparsed; arithmetic needs parsing first, and Double.parseDouble
	 * throws on null or non-numeric text.
	 */
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getPic() {
		return pic;
	}
	public void setPic(String pic) {
		this.pic = pic;
	}
	public String getLbpic() {
		return lbpic;
	}
	public void setLbpic(String lbpic) {
		this.lbpic = lbpic;
	}
	public String getRepertory() {
		return repertory;
	}
	public void setRepertory(String repertory) {
		this.repertory = repertory;
	}
	public String getOvertime() {
		return overtime;
	}
	public void setOvertime(String overtime) {
		this.overtime = overtime;
	}
	public String getPacking() {
		return packing;
	}
	public void setPacking(String packing) {
		this.packing = packing;
	}
	public String getGroup_meals() {
		return group_meals;
	}
	public void setGroup_meals(String group_meals) {
		this.group_meals = group_meals;
	}
	public String getOriginal_price() {
		return original_price;
	}
	public void setOriginal_price(String original_price) {
		this.original_price = original_price;
	}
	public String getSwitch_m() {
		return switch_m;
	}
	public void setSwitch_m(String switch_m) {
		this.switch_m = switch_m;
	}
	public String getIs_active() {
		return is_active;
	}
	public void setIs_active(String is_active) {
		this.is_active = is_active;
	}
	public String getZprice() {
		return zprice;
	}
	public void setZprice(String zprice) {
		this.zprice = zprice;
	}
	public String getDazhe() {
		return dazhe;
	}
	public void setDazhe(String dazhe) {
		this.dazhe = dazhe;
	}
	public String getXian_num() {
		return xian_num;
	}
	public void setXian_num(String xian_num) {
		this.xian_num = xian_num;
	}
	public String getChoose_mr() {
		return choose_mr;
	}
	public void setChoose_mr(String choose_mr) {
		this.choose_mr = choose_mr;
	}
	public String getCanbuy_num() {
		return canbuy_num;
	}
	public void setCanbuy_num(String canbuy_num) {
		this.canbuy_num = canbuy_num;
	}
	public String getActive_name() {
		return active_name;
	}
	public void setActive_name(String active_name) {
		this.active_name = active_name;
	}
	public String getTotal() {
		return total;
	}
	public void setTotal(String total) {
		this.total = total;
	}
	public String getX_num() {
		return x_num;
	}
	public void setX_num(String x_num) {
		this.x_num = x_num;
	}
	public String getU_num() {
		return u_num;
	}
	public void setU_num(String u_num) {
		this.u_num = u_num;
	}
	public String getSpell_price() {
		return spell_price;
	}
	public void setSpell_price(String spell_price) {
		this.spell_price = spell_price;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getMiaoshu() {
		return miaoshu;
	}
	public void setMiaoshu(String miaoshu) {
		this.miaoshu = miaoshu;
	}
	public String getSpell_id() {
		return spell_id;
	}
	public void setSpell_id(String spell_id) {
		this.spell_id = spell_id;
	}
	public String getSpecifications_off() {
		return specifications_off;
	}
	public void setSpecifications_off(String specifications_off) {
		this.specifications_off = specifications_off;
	}
	public String getKwid() {
		return kwid;
	}
	public void setKwid(String kwid) {
		this.kwid = kwid;
	}
	public String getKwname() {
		return kwname;
	}
	public void setKwname(String kwname) {
		this.kwname = kwname;
	}
	public int getQuantity() {
		return quantity;
	}
	/**
	 * Changes only quantity. On a line built with quantity 1 and total_price 5.0, after
	 * setQuantity(3) getTotal_price still returns 5.0 until setTotal_price is called.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	public double getTotal_price() {
		return total_price;
	}
	/**
	 * Stores the given total as is, without checking it against price times quantity.
	 */
	public void setTotal_price(double total_price) {
		this.total_price = total_price;
	}
	
	@Override
	public String toString() {
		// Lists all 35 fields in declaration order and quotes the String ones, so a null String
		// shows as 'null'. quantity and total_price print unquoted, with total_price in double
		// form such as 5.0.
		return "ShoppingCardBean{" +
				"id='" + id + '\'' +
				", sort='" + sort + '\'' +
				", market_id='" + market_id + '\'' +
				", typeide='" + typeide + '\'' +
				", categoryId='" + categoryId + '\'' +
				", sales_number='" + sales_number + '\'' +
				", title='" + title + '\'' +
				", price='" + price + '\'' +
				", pic='" + pic + '\'' +
				", lbpic='" + lbpic + '\'' +
				", repertory='" + repertory + '\'' +
				", overtime='" + overtime + '\'' +
				", packing='" + packing + '\'' +
				", group_meals='" + group_meals + '\'' +
				", original_price='" + original_price + '\'' +
				", switch_m='" + switch_m + '\'' +
				", is_active='" + is_active + '\'' +
				", zprice='" + zprice + '\'' +
				", dazhe='" + dazhe + '\'' +
				", xian_num='" + xian_num + '\'' +
				", choose_mr='" + choose_mr + '\'' +
				", canbuy_num='" + canbuy_num + '\'' +
				", active_name='" + active_name + '\'' +
				", total='" + total + '\'' +
				", x_num='" + x_num + '\'' +
				", u_num='" + u_num + '\'' +
				", spell_price='" + spell_price + '\'' +
				", url='" + url + '\'' +
				", miaoshu='" + miaoshu + '\'' +
				", spell_id='" + spell_id + '\'' +
				", specifications_off='" + specifications_off + '\'' +
				", kwid='" + kwid + '\'' +
				", kwname='" + kwname + '\'' +
				", quantity=" + quantity +
				", total_price=" + total_price +
				'}';
	}
	   
	    
}
