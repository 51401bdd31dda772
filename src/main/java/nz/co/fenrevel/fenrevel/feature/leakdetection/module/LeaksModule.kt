/*
 * Supplies the no-op Leaks object, so leak watching and initialisation do nothing.
 */
package nz.co.fenrevel.fenrevel.feature.leakdetection.module

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.fenrevel.feature.leakdetection.NoOpLeaks

@Instrumented
class LeaksModule {
    /**
     * Returns the same singleton on every call.
     */
    fun provideLeaks(): Leaks = NoOpLeaks
}
