/*
 * Supplies the listing details feature with its API environment, feature flags, leak watching and
 * entry point. The configuration object keeps the context, remote config and session manager. Each
 * of its methods reads the relevant sub-config when called rather than storing the value, so
 * answers follow the config current at that moment. Member profile is always reported as enabled.
 * The edge-to-edge and toolbar configurations always return false.
 */
package nz.co.fenrevel.fenrevel.integration.propertylistingdetails.di

import android.content.Context
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.property.pointofinterest.api.utils.POIContainerVisibility
import nz.co.fenrevel.feature.property.pointofinterest.config.POISubConfig
import nz.co.fenrevel.leakdetection.api.Leaks
import nz.co.fenrevel.memberprofile.api.config.MemberProfileConfig
import nz.co.fenrevel.property.listingdetails.network.client.PropertyListingDetailsAPIEnvironment
import nz.co.fenrevel.propertylistingdetails.FenreVelPropertyListingDetails
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetails
import nz.co.fenrevel.propertylistingdetails.api.PropertyListingDetailsLeakListener
import nz.co.fenrevel.propertylistingdetails.config.EdgeToEdgeConfiguration
import nz.co.fenrevel.propertylistingdetails.config.PropertyListingDetailsConfiguration
import nz.co.fenrevel.propertylistingdetails.config.ToolbarConfiguration
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.accessibility.AccessibilityExtensions.isAdvertisingDisabled
import nz.co.fenrevel.fenrevel.config.adsSubConfig
import nz.co.fenrevel.fenrevel.config.miscSubConfig
import nz.co.fenrevel.fenrevel.config.propertySubConfig
import nz.co.fenrevel.wrapper.FenreVelWrapper

class PropertyListingDetailsModule {

    /**
     * The base URL comes from the wrapper's current environment, so both share the same host.
     */
    internal fun providesAPIEnvironmentUrl(
        wrapper: FenreVelWrapper
    ): PropertyListingDetailsAPIEnvironment =
        PropertyListingDetailsAPIEnvironment(wrapper.environment.url)

    fun provideMemberProfileConfig(): MemberProfileConfig = object : MemberProfileConfig {
        override val isMemberProfileEnabled: Boolean = true
    }

    /**
     * Only advertising is decided from the device context; every other flag comes from remote
     * config. Point-of-interest visibility also uses the signed-in member.
     */
    internal fun providePropertyListingDetailsConfiguration(
        context: Context,
        appConfig: RemoteConfig,
        sessionManager: SessionManager
    ): PropertyListingDetailsConfiguration =
        object : PropertyListingDetailsConfiguration {
            override fun isAdvertisingDisabled(): Boolean =
                context.isAdvertisingDisabled()

            override fun isLdpAppBarActionsEnabled(): Boolean =
                appConfig.miscSubConfig().isLdpAppBarActionsEnabled

            override fun propertyAppraisalBaseUrl(): String =
                appConfig.propertySubConfig().propertyAppraisalBaseUrl

            override fun propertyInsightsEnabled(): Boolean =
                appConfig.propertySubConfig().propertyInsightsEnabled

            override fun propertySalesEventsEnabled(): Boolean =
                appConfig.propertySubConfig().propertySalesEventsEnabled

            override fun propertySchoolsDataEnabled(): Boolean =
                appConfig.propertySubConfig().propertySchoolsDataEnabled

            override fun fullScreenGalleryGridView(): Boolean =
                appConfig.miscSubConfig().fullScreenGalleryGridView

            override fun showPropertyLDPmRecAd(): Boolean =
                appConfig.adsSubConfig().showPropertyLDPmRecAd

            override fun parseSponsorAdInListingCategories(): List<String> =
                appConfig.adsSubConfig().parseSponsorAdInListingCategories()

            // The session summary's member id is null when there is no summary. For example, with
            // no POISubConfig in remote config the safe call yields null and the container is
            // HIDDEN, whatever the category.
            override fun poiContainerVisibility(category: String?): POIContainerVisibility =
                appConfig.getSubConfig(POISubConfig::class)?.getLDPContainerVisibility(
                    sessionManager.summary?.memberId,
                    category
                ) ?: POIContainerVisibility.HIDDEN
        }

    /**
     * The lambda ignores its input, so the feature never gets edge-to-edge layout from this
     * module.
     */
    internal fun provideEdgeToEdgeConfiguration(): EdgeToEdgeConfiguration =
        EdgeToEdgeConfiguration { false }

    internal fun provideToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration { false }

    /**
     * Passes each reference and its description straight to Leaks without filtering; null
     * references are forwarded too.
     */
    fun providePropertyListingDetailsLeakListener(leaks: Leaks): PropertyListingDetailsLeakListener =
        object : PropertyListingDetailsLeakListener {
            override fun watchRef(ref: Any?, description: String) {
                leaks.watchRef(ref, description)
            }
        }

    /**
     * Each call builds a new instance; any sharing depends on how the caller scopes it.
     */
    fun providePropertyListingDetails(): PropertyListingDetails = FenreVelPropertyListingDetails()
}
