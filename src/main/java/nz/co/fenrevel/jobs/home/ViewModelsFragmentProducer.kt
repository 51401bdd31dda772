/*
 * Function that returns the fragment it was built with, wherever a fragment supplier is expected.
 */
package nz.co.fenrevel.jobs.home

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0

@Instrumented
class ViewModelsFragmentProducer(
    private val fragment: Fragment,
) : kotlin.jvm.internal.Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke() = fragment
}
