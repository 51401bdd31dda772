// Stands in for the Krux (Salesforce DMP) SDK (not served). The audience service is not rebuilt:
// nothing is sent anywhere, so no segments arrive, and a consent request is answered with an error
// through the registered callback.
package com.krux.androidsdk.aggregator

import android.content.Context
import android.os.Bundle

object KruxEventAggregator {
    @Volatile
    private var consentCallback: KruxConsentCallback? = null

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun initialize(context: Context, configId: String, segments: KruxSegments, debug: Boolean, consentCallback: KruxConsentCallback?) {
        this.consentCallback = consentCallback
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun trackPageView(pageName: String?, pageAttributes: Bundle?, userAttributes: Bundle?) {
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun consentSetRequest(consentAttributes: Bundle?) {
        consentCallback?.handleConsentSetError("No audience service in this build")
    }
}
