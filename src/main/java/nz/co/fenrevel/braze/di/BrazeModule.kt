package nz.co.fenrevel.braze.di

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import co.nz.fenrevel.remoteconfig.api.SubConfigFactory

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.braze.BrazeContentCardManager
import nz.co.fenrevel.braze.api.BrazeContentCardsAdapterFactory
import nz.co.fenrevel.braze.config.BrazeSubConfig
import nz.co.fenrevel.braze.contentcards.foryou.ForYouContentCardAdapter

/**
 * Static provider functions for the Braze feature; the class itself holds no state and is never
 * instantiated here.
 */
@Instrumented
abstract class BrazeModule {
    /**
     * provideBrazeSubConfig fails with IllegalArgumentException when the config carries no
     * BrazeSubConfig, so callers get a non-null value or an exception.
     */
    companion object {
        /**
         * Returns the [SubConfigFactory] it will provide a [BrazeSubConfig] for any given [RemoteConfig]
         */
        internal fun provideBrazeSubConfigFactory(): SubConfigFactory = SubConfigFactory(::BrazeSubConfig)

        /** Get the subconfig off any RemoteConfig object as needed by the type it posses */
        internal fun provideBrazeSubConfig(config: RemoteConfig): BrazeSubConfig =
            requireNotNull(config.getSubConfig(BrazeSubConfig::class))

        /** This is a [BrazeContentCardsAdapterFactory] specifically for ForYou content cards */
        internal fun adapterFactory(
            context: Context,
            contentCardManager: BrazeContentCardManager,
            config: RemoteConfig
        ): BrazeContentCardsAdapterFactory = object : BrazeContentCardsAdapterFactory {
            // The sub-config is read fresh on each create call rather than captured once, and
            // unlike provideBrazeSubConfig it is passed on without a null check.
            override fun create(
                brazeViewId: String,
                layoutManager: LinearLayoutManager,
                onTrackCardClick: (contentCardType: String) -> Unit
            ) = ForYouContentCardAdapter(
                context,
                layoutManager,
                contentCardManager,
                brazeViewId,
                config.getSubConfig(BrazeSubConfig::class),
                onTrackCardClick
            )
        }
    }
}
