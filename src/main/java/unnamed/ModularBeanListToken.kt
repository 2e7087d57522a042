/*
 * Captures the generic type MutableList<ModularBean> so that Gson can deserialize JSON into that
 * list.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.obraren.toolmodularui.bean.ModularBean

class ModularBeanListToken : TypeToken<MutableList<ModularBean>>()
