/*
 * Events implementing this supply a non-null map of named values as brazeData.
 */
package nz.co.fenrevel.common.analytics.api

interface BrazeEvent {
    val brazeData: Map<String, Any>
}
