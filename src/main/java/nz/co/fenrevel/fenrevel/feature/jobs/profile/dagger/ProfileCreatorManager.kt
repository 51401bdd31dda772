/*
 * Implements ProfileCreator over a session manager and a ProfileLocationManager, declaring no
 * members of its own in this class body.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger

import nz.co.fenrevel.jobs.profile.api.manager.ProfileCreator
import nz.co.fenrevel.session.api.SessionManager

class ProfileCreatorManager(
    private val sessionManager: SessionManager,
    private val locationMapper: ProfileLocationManager
) : ProfileCreator {

}
