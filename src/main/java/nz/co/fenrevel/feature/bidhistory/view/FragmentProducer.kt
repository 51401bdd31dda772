/*
 * A function object that always returns the fragment it was built with, for use where a
 * fragment-producing lambda is expected.
 */
package nz.co.fenrevel.feature.bidhistory.view

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
