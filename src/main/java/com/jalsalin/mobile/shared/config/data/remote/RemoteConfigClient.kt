/*
 * Contract for fetching the app config remotely, with a forceUpdate flag.
 */
package com.jalsalin.mobile.shared.config.data.remote

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

internal interface RemoteConfigClient {
    suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig?
}
