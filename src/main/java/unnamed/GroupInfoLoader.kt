package unnamed

import android.app.Application

import com.android.model.bean.GroupInfoBean
import com.obraren.tool.network.response.IResponse

object GroupInfoLoader {
    fun init(application: Application?) {
        ServerReporter.instance.getGroupInfo(GroupInfoCallback(application))
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        };
    }

    private class GroupInfoCallback(val application: Application?) : IResponse<Any?> {
        override fun onFailure(code: String, msg: String) {
            ApiClient.getSdkInstance().init(application)
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            };
        }

        override fun onSuccess(result: Any?) {
            processGroups(result as List<GroupInfoBean>)
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            };
        }

        private fun processGroups(list: List<GroupInfoBean>) {
            for (bean in list) {
                if (bean.getDesc().equals(StringDecryptor.decrypt(""), ignoreCase = true)) {
                    ApiClient.getSdkInstance().saveGroupInfo(bean.toJSONString())
                }
            }
            ApiClient.getSdkInstance().init(application)
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            };
        }
    }
}
