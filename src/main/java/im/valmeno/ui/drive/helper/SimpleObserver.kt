/*
 * Base RxJava Observer that ignores completion, so subclasses implement only onSubscribe, onNext
 * and onError.
 */
package im.valmeno.ui.drive.helper

import io.reactivex.Observer

/**
 * 简化的Observer
 */
abstract class SimpleObserver<T> : Observer<T>{
    override fun onComplete() {
        //ignore
    }
}
