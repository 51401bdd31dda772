// Stands in for com.vungle:vungle-ads (not served): holds the privacy choices meant for Vungle.
package com.vungle.ads

object VunglePrivacySettings {
    @Volatile
    private var gdprOptIn: Boolean? = null

    @Volatile
    private var ccpaOptIn: Boolean? = null

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun setGDPRStatus(optIn: Boolean, consentMessageVersion: String?) {
        gdprOptIn = optIn
    }

    @JvmStatic
    fun setCCPAStatus(optIn: Boolean) {
        ccpaOptIn = optIn
    }
}
