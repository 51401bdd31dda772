// Stands in for the Krux (Salesforce DMP) SDK (not served): answers to consent and consumer requests.
package com.krux.androidsdk.aggregator

interface KruxConsentCallback {
    fun handleConsentGetResponse(response: String?)
    fun handleConsentGetError(error: String?)
    fun handleConsentSetResponse(response: String?)
    fun handleConsentSetError(error: String?)
    fun handleConsumerRemoveResponse(response: String?)
    fun handleConsumerRemoveError(error: String?)
    fun handleConsumerPortabilityResponse(response: String?)
    fun handleConsumerPortabilityError(error: String?)
}
