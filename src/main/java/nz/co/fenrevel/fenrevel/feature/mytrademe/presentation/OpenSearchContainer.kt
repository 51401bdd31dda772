/*
 * Declares an event subtype with a protected no-argument constructor and a viewType property.
 */
package nz.co.fenrevel.fenrevel.feature.mytrademe.presentation

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OpenSearchContainer protected constructor() : MyFenreVelViewEvent() {

    val viewType: Int
        get() = throw NullPointerException()
}
