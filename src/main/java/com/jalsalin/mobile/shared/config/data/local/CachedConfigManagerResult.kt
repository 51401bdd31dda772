/*
 * Outcome of reading the cached config file: either the decoded config, or which kind of failure
 * happened.
 */
package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig

internal sealed class CachedConfigManagerResult {

    data class Success(
        val config: FuseAppConfig
    ) : CachedConfigManagerResult()

    data object FileDoesNotExist : CachedConfigManagerResult()

    data object FileParseFailed : CachedConfigManagerResult()
}
