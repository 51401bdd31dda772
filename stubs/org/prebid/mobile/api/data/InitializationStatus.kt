// Stands in for Prebid Mobile (org.prebid:prebid-mobile-sdk, not served): how initialisation ended.
package org.prebid.mobile.api.data

enum class InitializationStatus {
    SUCCEEDED,
    SERVER_STATUS_WARNING,
    FAILED;

    var description: String? = null
        internal set
}
