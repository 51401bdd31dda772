/*
 * Holds the current size transformer and swaps in a fresh one whenever the config changes, so
 * later reads of transformer use the new Prebid and Amazon size mappings.
 */
package com.jalsalin.fuseappsdk.ads.platform

import android.content.Context
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformer
import com.jalsalin.mobile.shared.ui.platform.GamSizeTransformerSupplier

internal class AndroidGamSizeTransformerSupplier(
    private val context: Context,
) : GamSizeTransformerSupplier, ConfigListener {

    /**
     * Before any config arrives, fixed sizes get no Prebid or Amazon ids.
     */
    private var androidTransformer = AndroidGamSizeTransformer(context)

    override val transformer: GamSizeTransformer
        get() = androidTransformer

    /**
     * Replaces rather than mutates, so a transformer already fetched keeps the old configs.
     */
    override fun onConfigChanged(config: FuseConfig) {
        androidTransformer = AndroidGamSizeTransformer(
            context = context,
            prebidConfig = config.prebid,
            amazonConfig = config.amazon,
        )
    }
}
