/*
 * Presents the view model's getReadyToDelete as a bound no-argument callback; despite the get
 * prefix, the descriptor getReadyToDelete()V returns void, so invoking it yields Unit rather than
 * a value.
 */
package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel

@Instrumented
internal class ReadyToDeleteAction(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    MyFenrevelListingsViewModel::class.java,
    "getReadyToDelete",
    "getReadyToDelete()V",
    0
), Function0<Any?> {

    /**
     * The receiver must be a MyFenrevelListingsViewModel, otherwise the cast throws.
     */
    override fun invoke() {
        (this.receiver as MyFenrevelListingsViewModel).getReadyToDelete()
    }
}
