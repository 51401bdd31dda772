/*
 * Hands back the hosting activity's ViewModelStore, so view models fetched through it are shared
 * with the activity rather than kept per fragment.
 */
package nz.co.fenrevel.koru.mytrademe.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore>, Lambda<ViewModelStore>(0) {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
