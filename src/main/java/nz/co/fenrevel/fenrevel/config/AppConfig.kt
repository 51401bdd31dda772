/*
 * Remote config that gives lazily built sub-config groups over itself and can report the raw
 * values that its sources hold for its known keys. Each sub-config property is created once, on
 * first access, with this instance passed in as its source of values.
 */
package nz.co.fenrevel.fenrevel.config

import android.content.Context
import co.nz.fenrevel.remoteconfig.api.RemoteAppConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.konfigure.api.ConfigSource
import nz.co.fenrevel.fenrevel.config.subconfig.AddressVerificationSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.AuthSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MarketplaceSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MiscSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.MotorsSubConfig
import nz.co.fenrevel.fenrevel.config.subconfig.SellSubConfig

@Instrumented
class AppConfig(
    appContext: Context,
    private val configSources: List<ConfigSource>
) : RemoteAppConfig(appContext, configSources) {

    /**
     * The auth settings of this configuration; the items share their keys, so the values are those
     * of the registered AuthSubConfig.
     */
    val auth: AuthSubConfig by lazy { AuthSubConfig(this) }

    val motors: MotorsSubConfig by lazy { MotorsSubConfig(this) }

    val addressVerification: AddressVerificationSubConfig by lazy { AddressVerificationSubConfig(this) }

    val marketplace: MarketplaceSubConfig by lazy { MarketplaceSubConfig(this) }

    val sell: SellSubConfig by lazy { SellSubConfig(this) }

    val misc: MiscSubConfig by lazy { MiscSubConfig(this) }

    /**
     * Takes each source in list order, keeps entries whose key is one of configItems' keys, and
     * drops empty values and values of 50 or more characters. associate keeps the last pair for a
     * key, so if source A has k="1" and a later source B has k="2", the result holds k="2".
     */
    fun getItemsAndValues(): Map<String, String> {
        val keys = configItems.map { it.key }
        return configSources
            .map { source ->
                source
                    .getAll()
                    .filterKeys { keys.contains(it) }
            }
            .flatMap { it.entries }
            .filter { it.value.isNotEmpty() && it.value.length < 50 }
            .associate { it.key to it.value }
    }
}
