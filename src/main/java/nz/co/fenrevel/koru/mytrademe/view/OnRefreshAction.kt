/*
 * Turns the view model's onRefresh into a no-argument callable bound to one receiver, so the same
 * refresh can be passed around as a plain function value. The name and descriptor strings identify
 * onRefresh()V.
 */
package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel

@Instrumented
internal class OnRefreshAction(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    MyFenrevelListingsViewModel::class.java,
    "onRefresh",
    "onRefresh()V",
    0
), Function0<Any?> {

    /**
     * The receiver must be a MyFenrevelListingsViewModel, otherwise the cast throws.
     */
    override fun invoke() {
        (this.receiver as MyFenrevelListingsViewModel).onRefresh()
    }
}
