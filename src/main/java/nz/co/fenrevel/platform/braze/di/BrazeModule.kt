/*
 * Supplies Braze dependencies as companion functions: a SubConfigFactory for Braze settings, the
 * BrazeSubConfig read back from RemoteConfig, and a content cards adapter factory built from a
 * Context.
 */
package nz.co.fenrevel.platform.braze.di

import android.content.Context
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.platform.braze.config.BrazeSubConfig
import nz.co.fenrevel.shared.braze.ui.contentcards.BrazeContentCardsAdapterFactory

@Instrumented
public abstract class BrazeModule {

    public companion object {

        @JvmName("provideBrazeSubConfigFactory\$braze_release")
        internal fun provideBrazeSubConfigFactory(): SubConfigFactory {
            // The BrazeSubConfig constructor reference is what the factory uses to create the
            // sub-config.
            return SubConfigFactory(::BrazeSubConfig)
        }

        @JvmName("provideBrazeSubConfig\$braze_release")
        internal fun provideBrazeSubConfig(config: RemoteConfig): BrazeSubConfig {
            // If RemoteConfig returns null for BrazeSubConfig, requireNotNull throws
            // IllegalArgumentException, so the failure happens here rather than in a later caller.
            return requireNotNull(config.getSubConfig(BrazeSubConfig::class))
        }

        @JvmName("adapterFactory\$braze_release")
        internal fun adapterFactory(
            context: Context,
        ): BrazeContentCardsAdapterFactory {
            return BrazeContentCardsAdapterFactory(context)
        }
    }
}
