package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.gallery

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import javax.inject.Inject
import nz.co.fenrevel.logging.api.Logger

/**
 * The motors listing's media mapper, as the listing component builds it (from the remote config and
 * the logger); the motors listing view model is its only user.
 */
class MotorsMediaMapper @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val logger: Logger
)
