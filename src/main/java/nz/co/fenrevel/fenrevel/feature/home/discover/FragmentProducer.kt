/*
 * A zero-argument function that returns the fragment it was built with; every call returns that
 * same instance.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class FragmentProducer(
    private val thisViewModels: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
