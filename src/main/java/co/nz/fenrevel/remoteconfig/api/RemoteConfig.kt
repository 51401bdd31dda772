/*
 * Gives the app config and a nullable sub config lookup by class.
 */
package co.nz.fenrevel.remoteconfig.api

import kotlin.reflect.KClass

interface RemoteConfig {

    val appConfig: RemoteAppConfig

    fun <T : FenreVelSubConfig> getSubConfig(type: KClass<T>): T?
}
