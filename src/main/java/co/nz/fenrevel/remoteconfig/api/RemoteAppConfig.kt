/*
 * Config built from the given sources, with none by default, and an override handler defaulting to
 * SharedPreferencesOverrideHandler on the given context.
 */
package co.nz.fenrevel.remoteconfig.api

import android.content.Context

import nz.co.fenrevel.konfigure.Config
import nz.co.fenrevel.konfigure.android.preferences.SharedPreferencesOverrideHandler
import nz.co.fenrevel.konfigure.api.ConfigSource
import nz.co.fenrevel.konfigure.api.OverrideHandler

open class RemoteAppConfig(
    context: Context,
    configSources: List<ConfigSource> = listOf(),
    overrideHandler: OverrideHandler = SharedPreferencesOverrideHandler(context)
) : Config(configSources, overrideHandler)
