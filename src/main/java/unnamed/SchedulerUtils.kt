/*
 * Extension functions that return the receiver Observable switched so that later operators get its
 * emissions on Android's main thread or on RxJava's io scheduler.
 */
package unnamed

import android.os.Build
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T> Observable<T>.observeOnMainThread() : Observable<T> {
    // observeOn changes only the thread for operators after this call, and upstream work keeps its
    // own scheduler.
    val result = observeOn(AndroidSchedulers.mainThread())
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        println("i am a java")
    }
    return result
}

fun <T> Observable<T>.observeOnIo() : Observable<T> {
    val result = observeOn(Schedulers.io())
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        println("i am a java")
    }
    return result
}
