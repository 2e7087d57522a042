/*
 * Holds two observable module lists. publishData sets one directly, and loadModularUi fills the
 * other from a network config request. Each path first passes the list to an overridable hook,
 * checkData or checkModules, so a subclass can inspect it before observers see it.
 */
package unnamed

import com.blankj.utilcode.util.GsonUtils
import com.obraren.tool.base.live.Live
import com.obraren.tool.network.response.IResponse
import com.obraren.toolmodularui.bean.Modular
import com.obraren.toolmodularui.bean.ModularBean

open class ModularDataViewModel {
    val modulesLive = Live<List<ModularBean>>()
    val mainModulesLive = Live<List<ModularBean>>()

    fun publishData(data: List<ModularBean>) {
        checkData(data)
        mainModulesLive.value = data
    }

    // Hook for subclasses, called before the data is published
    open fun checkData(data: List<ModularBean>) {

    }

    // Hook for subclasses, called before the loaded modules are published
    open fun checkModules(list : List<ModularBean>){

    }

    fun loadModularUi(clientFakeId: Int) {
        HttpClient.request(UrlHelper.buildUrl("tool-appbase-service/api/fakeTabModule/getClientFakeTabModuleConfig") + "?clientFakeId=$clientFakeId")
            .enqueue(object : IResponse<Any>{
                override fun onFailure(code: String?, msg: String?) {
                    modulesLive.value = ArrayList()
                }

                override fun onSuccess(t: Any?) {
                    // The response body arrives untyped, so it is serialized back to JSON and
                    // parsed as Modular. Its moduleInfo is then parsed a second time into the
                    // module list.
                    val modular = GsonUtils.fromJson(GsonUtils.toJson(t), Modular::class.java)
                    try {
                        GsonUtils.fromJson<List<ModularBean>>(modular.moduleInfo, ModularBeanListToken().type).also {
                            checkModules(it)
                            modulesLive.value = it
                        }
                    } catch (e: Exception) {
                        // This handler and onFailure both publish an empty list, so observers are
                        // updated rather than left without a value.
                        modulesLive.value = ArrayList()
                    }
                }
            })
    }
}
