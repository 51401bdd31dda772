/*
 * Returns the hosting activity's default view model factory each time it is invoked, so a fragment
 * can build activity-scoped view models.
 */
package nz.co.fenrevel.koru.mytrademe.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class ActivityViewModelProviderFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory>, Lambda<ViewModelProvider.Factory>(0) {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
