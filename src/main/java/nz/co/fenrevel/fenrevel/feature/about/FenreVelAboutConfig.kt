/*
 * Supplies the about screen's fixed values: a Play Store market URI, a feedback email address, a
 * version name and an enabled feedback flag, each returned as a constant.
 */
package nz.co.fenrevel.fenrevel.feature.about

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import nz.co.fenrevel.feature.about.api.AboutConfig

class FenreVelAboutConfig(
    private val config: RemoteConfig
) : AboutConfig {

    override val playStoreUri: String
        get() = "market://details?id=nz.co.fenrevel.fenrevel"

    override val feedbackEmailAddress: String
        get() {
            return "app_feedback@mail.example"
        }

    /**
     * Same literal as the app_version extra in FenreVelAboutListener, so change both together.
     */
    override val versionName: String
        get() {
            return "266.0"
        }

    override val isFeedbackEnabled: Boolean
        get() = true
}
