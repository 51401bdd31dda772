// Stands in for the Krux (Salesforce DMP) SDK (not served): receives the user's audience segments.
package com.krux.androidsdk.aggregator

interface KruxSegments {
    fun getSegments(segments: String)
}
