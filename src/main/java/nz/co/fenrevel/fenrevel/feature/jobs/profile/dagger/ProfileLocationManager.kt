/*
 * Keeps a RemoteConfig reference and an empty companion object, with no other members.
 */
package nz.co.fenrevel.fenrevel.feature.jobs.profile.dagger

import co.nz.fenrevel.remoteconfig.api.RemoteConfig

class ProfileLocationManager(
    private val appConfig: RemoteConfig
) {

    companion object

}
