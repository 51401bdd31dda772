/*
 * Bundles one store stripe with the remote config and two callbacks: one for the see-all action,
 * and one for a picked listing that also receives an Int and the stripe.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation.ui

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.feature.store.domain.StoreState
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
internal data class StoreStripeViewProps(
    val stripe: StoreState.Stripe,
    val config: RemoteConfig,
    val onSeeAll: (StoreState.Stripe) -> Unit,
    val onListingSelected: (Listing, Int, StoreState.Stripe) -> Unit
)
