/*
 * Builds the details section settings from remote config, taking the seller list from the
 * marketplace sub-config and the API key from the misc sub-config.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

import nz.co.fenrevel.fenrevel.config.marketplaceSubConfig
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.fragment.listings.ui.state.DetailsSectionConfig

data class SectionsConfigurationsImpl(
    private val appConfig: RemoteConfig,
) {
    /**
     * Reads remote config again on every call rather than caching, so each result reflects the
     * values current at that time.
     */
    fun getDetailsSectionConfig() =
        DetailsSectionConfig(
            sellersForLinkDescription = appConfig.marketplaceSubConfig()
                .parseLinkDescriptionAvailabelsSellers(),
            gsmAPIKey = appConfig.miscSubConfig().gmsApiKey,
        )
}
