package nz.co.fenrevel.fenrevel.config

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Tells the app that the remote values changed: the caching source publishes here each time it
 * drops its cache after a fetch was activated. One instance lives in the graph.
 */
class RemoteConfigUpdateSubject {

    private val subject = PublishSubject.create<Unit>()

    val updates: Observable<Unit> = subject.hide()

    fun publishUpdate() {
        subject.onNext(Unit)
    }
}
