package com.jalsalin.mobile.shared.config.data

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

internal interface ConfigLoader {
    /**
     * @param forceUpdate if true, the cache will be ignored.
     */
    suspend fun getConfig(
        forceUpdate: Boolean,
    ): FuseAppConfig?

    fun pause()
    /**
     * resume only starts a new refresh loop when none is active, so calling it twice never runs
     * two loops.
     */
    fun resume()
}
