/*
 * Declares the in-app purchase calls, all of which report back through callbacks instead of return
 * values: a CallBackListener gets the typed result on success, a CallBackErrorListener gets a
 * CommonResp with code and message on failure. An OrderConfig says what to buy and is passed to
 * orderWithCommodity, whose OrderResult carries the order id that queryOrderStatus takes.
 */
package com.xm.ark.base.services.function;

import com.xm.ark.base.services.function.common.CallBackErrorListener;
import com.xm.ark.base.services.function.common.CallBackListener;

import org.json.JSONArray;

/**
 * In-app purchase: goods, orders paid through WeChat, their status and history.
 */
public interface FunctionInnerBuy {
    String getUserId();

    void setUserId(String userId);

    void queryCommodityList(CallBackListener<JSONArray> success, CallBackErrorListener fail);

    /**
     * Same commodity query as the overload above, but given a goods id.
     */
    void queryCommodityList(String goodsID, CallBackListener<JSONArray> success, CallBackErrorListener fail);

    void queryOrderHistoryList(CallBackListener<JSONArray> success, CallBackErrorListener fail);

    void orderWithCommodity(OrderConfig config, CallBackListener<OrderResult> success, CallBackErrorListener fail);

    void queryOrderStatus(String orderId, CallBackListener<OrderStatus> success, CallBackErrorListener fail);

    /** What to order: the goods and how many. */
    class OrderConfig {
        private String commodityID;
        /**
         * Defaults to one, so a config that only sets the goods id orders a single unit.
         */
        private int commodityNum = 1;

        public String getCommodityID() {
            return commodityID;
        }

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
        }

        public int getCommodityNum() {
            return commodityNum;
        }

        public void setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
        }
    }

    /** A paid order. */
    class OrderResult {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /** An order's state as the server keeps it. */
    class OrderStatus {
    }
}
