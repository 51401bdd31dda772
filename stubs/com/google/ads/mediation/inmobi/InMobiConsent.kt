// Stands in for com.google.ads.mediation:inmobi (not served): holds the GDPR consent meant for InMobi.
package com.google.ads.mediation.inmobi

import org.json.JSONObject

object InMobiConsent {
    @Volatile
    private var consent: JSONObject? = null

    @JvmStatic
    fun updateGDPRConsent(consent: JSONObject) {
        this.consent = consent
    }
}
