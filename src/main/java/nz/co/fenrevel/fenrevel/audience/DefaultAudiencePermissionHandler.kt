/*
 * Allows tracking only when the config's Krux flag and the user's ad data sharing preference are
 * both true. If the flag is false, the preference is never read.
 */
package nz.co.fenrevel.fenrevel.audience

import nz.co.fenrevel.fenrevel.config.AppConfig
import nz.co.fenrevel.fenrevel.manager.PreferencesManager

class DefaultAudiencePermissionHandler(
    private val appConfig: AppConfig,
    private val preferencesManager: PreferencesManager
) : AudiencePermissionHandler {
    override fun isTrackingPermitted() =
        appConfig.ads.kruxEnabled && preferencesManager.adDataSharingAllowed
}
