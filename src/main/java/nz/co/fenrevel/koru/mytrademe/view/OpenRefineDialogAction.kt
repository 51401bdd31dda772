/*
 * Wraps openRefineDialog on a bound view model as a zero-argument function.
 */
package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel

@Instrumented
internal class OpenRefineDialogAction(viewModel: Any) : FunctionReferenceImpl(
    0,
    viewModel,
    MyFenrevelListingsViewModel::class.java,
    "openRefineDialog",
    "openRefineDialog()V",
    0
), Function0<Any?> {

    /**
     * Casts the receiver stored by FunctionReferenceImpl back to the view model; any other
     * receiver makes the cast throw ClassCastException.
     */
    override fun invoke() {
        (this.receiver as MyFenrevelListingsViewModel).openRefineDialog()
    }
}
