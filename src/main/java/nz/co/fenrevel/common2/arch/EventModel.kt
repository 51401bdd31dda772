/*
 * Funnels events of type E into one hot stream: single events and whole observables are pushed
 * into a shared PublishSubject, so subscribers to eventObservable see only events published after
 * they subscribe.
 */
package nz.co.fenrevel.common2.arch

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

@Instrumented
open class EventModel<E : Any> {
    private val eventSubject: Subject<E> = PublishSubject.create()
    val eventObservable: Observable<E> = eventSubject

    fun publish(event: E) = eventSubject.onNext(event)
    /**
     * Each forwarded observable keeps feeding the subject until the returned Disposable is
     * disposed.
     */
    fun publish(eventObservable: Observable<E>): Disposable =
        eventObservable.subscribe { eventSubject.onNext(it) }

    fun publish(vararg eventObservables: Observable<E>): Disposable {
        val observers = eventObservables.map(::publish)
        return CompositeDisposable(observers)
    }

    open fun subscribe(): Disposable = Disposables.empty()
}
