/*
 * Holds a BehaviorSubject of string-keyed message queues, plus a predicate over messages supplied
 * at construction as isCustomAllowedMessageType.
 */
package nz.co.fenrevel.navigation

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.subjects.BehaviorSubject
import java.util.LinkedList

@Instrumented
class ActivityMessageBus(private val isCustomAllowedMessageType: (Any) -> Boolean) {
    private var messageMap: BehaviorSubject<Map<String, LinkedList<Any>>> = BehaviorSubject.create()
}
