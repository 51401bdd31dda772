/*
 * Wraps one Fragment as a no-argument function that returns that same instance on every call.
 */
package nz.co.fenrevel.koru.fpo.view

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
private class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
