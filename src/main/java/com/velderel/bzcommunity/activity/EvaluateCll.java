package com.velderel.bzcommunity.activity;

/**
 * 评价订单：与 EvaluateCllnew 相同，调用处只传 orderId
 */
public class EvaluateCll extends EvaluateCllnew {
}
