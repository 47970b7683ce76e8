package com.velderel.bzcommunity.bean;

import java.util.List;
import java.util.Objects;

/**
 * 超市全部商品：一级分类 → 二级分类(Erji) → 商品(Goods)
 */
public class Chaoshiquanbushangpingbean {
    public String name;

    public class Erji {
        public String name;
        public List<Goods> goods;

        /**
         * 分组行数：分类名一行 + 商品数
         */
        public int size() {
            return goods.size() + 1;
        }

        /**
         * 0 是分类名，其余是商品
         */
        public Object getItem(int position) {
            if (position == 0) {
                return name;
            }
            return goods.get(position - 1);
        }

        public class Goods {
            public String id;
            public String market_id;
            public String categoryId;
            public String title;
            public String price;
            public String lbpic;
            public String repertory;
            public String sales_number;
            public String switch_m;
            public String is_active;
            public String canbuy_num;
            public String total;
            public String packing;

            public void setId(String id) {
                this.id = id;
            }

            public void setMarket_id(String market_id) {
                this.market_id = market_id;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setLbpic(String lbpic) {
                this.lbpic = lbpic;
            }

            public void setRepertory(String repertory) {
                this.repertory = repertory;
            }

            public void setSales_number(String sales_number) {
                this.sales_number = sales_number;
            }

            public void setSwitch_m(String switch_m) {
                this.switch_m = switch_m;
            }

            public void setIs_active(String is_active) {
                this.is_active = is_active;
            }

            public void setCanbuy_num(String canbuy_num) {
                this.canbuy_num = canbuy_num;
            }

            public void setTotal(String total) {
                this.total = total;
            }

            public String getPacking() {
                return packing;
            }

            public void setPacking(String packing) {
                this.packing = packing;
            }

            /**
             * 购物车按商品 id 合并同一商品
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Goods)) return false;
                return Objects.equals(id, ((Goods) o).id);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(id);
            }
        }
    }
}
