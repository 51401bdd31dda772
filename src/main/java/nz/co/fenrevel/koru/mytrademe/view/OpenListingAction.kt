/*
 * Binds a view model to its openListing method and exposes it as a one-argument function taking a
 * MyFenrevelListing.
 */
package nz.co.fenrevel.koru.mytrademe.view

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.MyFenrevelListingsViewModel

/**
 * Arity 1 matches the single MyFenrevelListing parameter in the openListing signature; keep the two
 * in step.
 */
@Instrumented
internal class OpenListingAction(viewModel: Any) : FunctionReferenceImpl(
    1,
    viewModel,
    MyFenrevelListingsViewModel::class.java,
    "openListing",
    "openListing(Lnz/co/fenrevel/koru/mytrademe/domain/MyFenrevelListing;)V",
    0
), Function1<MyFenrevelListing, Any?> {

    /**
     * The listing is passed through unchanged; the receiver cast throws ClassCastException if the
     * bound object is not a MyFenrevelListingsViewModel.
     */
    override fun invoke(listing: MyFenrevelListing) {
        (this.receiver as MyFenrevelListingsViewModel).openListing(listing)
    }
}
