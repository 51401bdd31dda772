/*
 * Component whose Builder creates it and whose inject sets the debug view's @Inject members.
 */
package nz.co.fenrevel.feature.debug.di

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.debug.ui.DebugView

@Instrumented
interface DebugComponent {
    fun inject(view: DebugView)

    @Instrumented
    interface Builder {
        fun build(): DebugComponent
    }
}
