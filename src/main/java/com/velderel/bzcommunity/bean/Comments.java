/*
 * Plain serializable record of four strings. toString uses a bracket format without quotes, so a
 * null score prints as score=null.
 */
package com.velderel.bzcommunity.bean;

import java.io.Serializable;

/**
 * 盟店 产品详情 商品评论实体类
 *
 * @ClassName: Comments
 */
public class Comments implements Serializable {

    private static final long serialVersionUID = 1L;

    public String add_time; //评价时间
    public String score;  //评分
    public String conter;//评价内容
    public String nickname;//用户名

    @Override
    public String toString() {
        return "Comments [add_time=" + add_time + ", score=" + score
                + ", conter=" + conter + ", nickname=" + nickname + "]";
    }

}
