/*
 * Packages the view model's onDeSelectAll as a bound, zero-argument callable. The name string and
 * the descriptor onDeSelectAll()V must match the view model method exactly, including its
 * capitalisation.
 */
package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel

@Instrumented
internal class DeselectAllAction(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    MyFenrevelListingsViewModel::class.java,
    "onDeSelectAll",
    "onDeSelectAll()V",
    0
), Function0<Any?> {

    /**
     * The receiver must be a MyFenrevelListingsViewModel, otherwise the cast throws.
     */
    override fun invoke() {
        (this.receiver as MyFenrevelListingsViewModel).onDeSelectAll()
    }
}
