/*
 * Hands back the fragment it was built with on every call, with no attachment check, unlike the
 * activity producers.
 */
package nz.co.fenrevel.koru.mytrademe.view

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

@Instrumented
class FragmentProducer(
    private val fragment: Fragment
) : Function0<Fragment>, Lambda<Fragment>(0) {
    override fun invoke(): Fragment {
        return fragment
    }
}
