/*
 * A zero-argument function that always returns the fragment it was built with, so that fragment
 * can be passed where a Fragment producer is expected.
 */
package nz.co.fenrevel.jobs.home.savedsearch

import androidx.fragment.app.Fragment

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
private class SavedSearchesViewModelsFragmentProducer(private val fragment: Fragment) :
    Lambda<Fragment>(0), Function0<Fragment> {
    final override fun invoke(): Fragment {
        return this.fragment
    }
}
