package unnamed

fun interface ParamResultFunction<in P, out R> : Function1<P, R>
