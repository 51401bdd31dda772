package nz.co.fenrevel.fenrevel.feature.leakdetection

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.leakdetection.api.Leaks

/**
 * A [Leaks] instance that does nothing on initialisation and when watching an object
 */
@Instrumented
object NoOpLeaks : Leaks {
    /**
     * Both members are empty, so watching a reference never retains or reports it.
     */
    override fun watchRef(ref: Any?, description: String) {
        // do nothing
    }
    override fun initialise() {
        // do nothing
    }
}
