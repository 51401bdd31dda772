/*
 * Persists the chosen backend environment as its enum ordinal in AppPreferences and rebuilds the
 * Environment from that ordinal on every read.
 */
package nz.co.fenrevel.fenrevel.feature.gringotts.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences

@Instrumented
class GringottsConfig(
    private val appPreferences: AppPreferences
) {

    /**
     * A stored ordinal outside the constants' range makes the getter throw, and reordering the
     * constants would remap values already saved.
     */
    var environment: Environment
        get() = Environment.values()[appPreferences.gringottsEnvironmentOrdinal]
        set(value) {
            appPreferences.gringottsEnvironmentOrdinal = value.ordinal
        }

    @Instrumented
    enum class Environment(val url: String) {
        SANDBOX("https://sandbox.test.ping.shop.example"),
        STABLE("https://stable.test.ping.shop.example"),
        PRODUCTION("https://secure.ping.shop.example")
    }
}
