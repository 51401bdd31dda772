/*
 * Bundles one listing, its click callback taking the listing and its position, and the remote
 * config used for banner styling.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation.ui

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
data class StoreListingViewProperties(
    val listing: Listing,
    val onClick: (Listing, Int) -> Unit,
    val appConfig: RemoteConfig
)
