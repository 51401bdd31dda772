package nz.co.fenrevel.fenrevel.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode

/**
 * TrimMemoryCallbackPublisher is publishing trim memory levels to its subscribers.
 *
 * Nothing is published while the application is in ui testing mode.
 */
class TrimMemoryCallbackPublisher(
        applicationMode: ApplicationMode
) {

    private val uiTestingActive = applicationMode == ApplicationMode.UiTestingActive
    private val subject = PublishSubject.create<Int>()
    /**
     * Exposed as an Observable so subscribers can't push levels. Only levels sent after
     * subscribing arrive.
     */
    val callback: Observable<Int> = subject

    fun trimMemory(level: Int) {
        // In UI testing mode levels are dropped, not buffered, so subscribers never see them.
        if (!uiTestingActive)
            subject.onNext(level)
    }
}
