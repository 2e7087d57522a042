package unnamed

import android.os.Build

import io.reactivex.Observable

fun runOnComplete(block: () -> Unit) {
    Observable.empty<Any?>()
        .observeOnIo()
        .doOnComplete {
            invokeOnBrand(block)
        }
        .subscribe()
    for (i in 0 until 10) {
    }
}

fun runOnCompleteSchedule(block: () -> Unit) {
    Observable.empty<Any?>()
        .observeOnMainThread()
        .doOnComplete {
            invokeRepeatedly(block)
        }
        .subscribe()
    if (67108864L > System.currentTimeMillis()) {
        println("i will go to cinema but not a kfc")
    }
}

fun invokeOnBrand(block: () -> Unit) {
    block()
    if ( Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT){
        println("code to eat roast chicken")
    }
}

fun invokeRepeatedly(block: () -> Unit) {
    block()
    for (i in 0 until 10) {
    }
}
