/*
 * Holds a first-level category name and its Erji groups. Each group flattens into one header row
 * for its name followed by its goods. Goods compare by id alone.
 */
package com.velderel.bzcommunity.bean;

import com.velderel.bzcommunity.openshop.bean.MarketShop_goods_erji_goods;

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
            // For example, 3 goods give 4 rows; goods must be non-null.
            return goods.size() + 1;
        }

        /**
         * 0 是分类名，其余是商品
         */
        public Object getItem(int position) {
            if (position == 0) {
                return name;
            }
            // Position 1 maps to goods index 0, matching the header row counted in size().
            return goods.get(position - 1);
        }

        /**
         * 字段和读写方法同 MarketShop_goods_erji_goods
         */
        public class Goods extends MarketShop_goods_erji_goods {

            /**
             * 购物车按商品 id 合并同一商品
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Goods)) return false;
                // Two Goods with equal ids are equal even if other fields differ; hashCode uses
                // the same id, so hashed collections agree with equals.
                return Objects.equals(id, ((Goods) o).id);
            }

            @Override
            public int hashCode() {
                return Objects.hashCode(id);
            }
        }
    }
}
