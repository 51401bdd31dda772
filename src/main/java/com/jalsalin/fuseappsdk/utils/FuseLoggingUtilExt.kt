/*
 * Maps the shared log level to the Amazon and Prebid SDK levels. The JvmName makes Java callers
 * see these functions as FuseLoggingUtilKt.
 */
@file:JvmName("FuseLoggingUtilKt")

package com.jalsalin.fuseappsdk.utils

import com.amazon.device.ads.DTBLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogLevel
import org.prebid.mobile.PrebidMobile

fun FuseLogLevel.toAmazonLogLevel(): DTBLogLevel {
    return when (this) {
        FuseLogLevel.VERBOSE -> DTBLogLevel.All
        FuseLogLevel.DEBUG -> DTBLogLevel.Debug
        FuseLogLevel.INFO -> DTBLogLevel.Info
        FuseLogLevel.WARNING -> DTBLogLevel.Warn
        FuseLogLevel.ERROR -> DTBLogLevel.Error
    }
}

/**
 * Prebid is coarser: VERBOSE and DEBUG both map to DEBUG, and INFO and WARNING both map to WARN,
 * so Prebid drops info messages at INFO.
 */
fun FuseLogLevel.toPrebidLogLevel(): PrebidMobile.LogLevel {
    return when (this) {
        FuseLogLevel.VERBOSE -> PrebidMobile.LogLevel.DEBUG
        FuseLogLevel.DEBUG -> PrebidMobile.LogLevel.DEBUG
        FuseLogLevel.INFO -> PrebidMobile.LogLevel.WARN
        FuseLogLevel.WARNING -> PrebidMobile.LogLevel.WARN
        FuseLogLevel.ERROR -> PrebidMobile.LogLevel.ERROR
    }
}
