package com.xm.ark.support.functions.coin;

import unnamed.StringDecryptor;

public interface ICoinConstants {
    /**
     * 网络配置
     */
    interface NetPath {
        /**
         * 获取金币配置列表
         */
        String GET_COIN_CONFIG_LIST =StringDecryptor.decrypt("");
        /**
         * 获取用户单个产品的金币配置
         */
        String GET_COIN_CONFIG =StringDecryptor.decrypt("");
        /**
         * 加金币
         */
        String USER_COIN_ADD_COIN =StringDecryptor.decrypt("");
        /**
         * 减少金币
         */
        String USER_COIN_SUBTRACT_COIN =StringDecryptor.decrypt("");
        /**
         * 生成金币
         */
        String USER_COIN_GENERATE_COIN =StringDecryptor.decrypt("");
        /**
         * 获取用户金币信息（余额表）
         */
        String USER_COIN_GET_USER_COIN_INFO =StringDecryptor.decrypt("");
        /**
         * 获取用户金币详细信息（统计表）
         */
        String USER_COIN_GET_USER_COIN_DETAIL_INFO =StringDecryptor.decrypt("");
    }
}
