package unnamed

object TypeTokenHolder {

    @JvmField
    val typeToken: TypeTokens.TypeToken<Any> = object : TypeTokens.TypeToken<Any>() {}

    @JvmStatic
    fun typeToken(): TypeTokens.TypeToken<Any> = typeToken
}
