/*
 * Supplies the CreationExtras for a view model scoped to the hosting activity: a caller-given
 * producer wins, and the activity's default extras are the fallback.
 */
package nz.co.fenrevel.koru.mytrademe.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class ActivityCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras>, Lambda<CreationExtras>(0) {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the activity;
        // requireActivity throws if the fragment is not attached.
        if (factoryPromise != null) {
            return factoryPromise
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
