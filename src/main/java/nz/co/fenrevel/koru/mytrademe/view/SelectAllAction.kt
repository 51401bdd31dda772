/*
 * Binds a view model to onSelectAll as a one-argument function over a list of listings; the
 * descriptor records the parameter only as java/util/List.
 */
package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel

@Instrumented
internal class SelectAllAction(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    MyFenrevelListingsViewModel::class.java,
    "onSelectAll",
    "onSelectAll(Ljava/util/List;)V",
    0
), Function1<List<MyFenrevelListing>, Any?> {

    /**
     * The list is handed over as given, whether empty or not.
     */
    override fun invoke(selectedItems: List<MyFenrevelListing>) {
        (this.receiver as MyFenrevelListingsViewModel).onSelectAll(selectedItems)
    }
}
