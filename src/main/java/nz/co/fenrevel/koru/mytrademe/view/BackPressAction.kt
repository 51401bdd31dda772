/*
 * Wraps a bound reference to the view model's backPress so it can be passed around as a
 * no-argument callback; arity 0 and the name and signature strings describe that method.
 */
package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel

@Instrumented
internal class BackPressAction(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    MyFenrevelListingsViewModel::class.java,
    "backPress",
    "backPress()V",
    0
), Function0<Any?> {

    /**
     * The receiver must be a MyFenrevelListingsViewModel, otherwise the cast throws.
     */
    override fun invoke() {
        (this.receiver as MyFenrevelListingsViewModel).backPress()
    }
}
