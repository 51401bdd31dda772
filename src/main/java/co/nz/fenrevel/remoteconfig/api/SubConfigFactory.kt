/*
 * Single-method interface that builds a sub config from a RemoteAppConfig, usable as a lambda.
 */
package co.nz.fenrevel.remoteconfig.api

fun interface SubConfigFactory {

    fun create(configRegistry: RemoteAppConfig): FenreVelSubConfig
}
