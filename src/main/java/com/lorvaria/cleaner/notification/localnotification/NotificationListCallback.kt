package com.lorvaria.cleaner.notification.localnotification

import com.alibaba.fastjson.JSON
import com.lorvaria.cleaner.notification.bean.LocalNotificationBean
import com.obraren.tool.network.response.IResponse

import unnamed.KeyValueStore2
import unnamed.StringDecryptor
import unnamed.ListValidator

public class NotificationListCallback : IResponse<ArrayList<LocalNotificationBean?>?> {
    override fun onFailure(code: String?, msg: String) {
        StringDecryptor.decrypt("")
        val failMsg = StringDecryptor.decrypt("") + code + StringDecryptor.decrypt("") + msg

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onSuccess(beans: ArrayList<LocalNotificationBean?>?) {
        beans?.let { onList(it as ArrayList<LocalNotificationBean>) }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    private fun onList(beans: ArrayList<LocalNotificationBean>) {
        // 校验新返回的列表信息
        val validList = ListValidator.isValid(beans)
        if (validList) {
            // 覆盖本地的缓存
            KeyValueStore2.putString(
                StringDecryptor.decrypt(
                    ""
                ),
                JSON.toJSONString(beans)
            )
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
            
        } else {
            StringDecryptor.decrypt("")
            StringDecryptor.decrypt("")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }


}
