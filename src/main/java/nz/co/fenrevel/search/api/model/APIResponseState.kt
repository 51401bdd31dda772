/*
 * Marks an API response as incoming, received or unavailable.
 */
package nz.co.fenrevel.search.api.model

enum class APIResponseState {
    DATA_INCOMING,
    DATA_RECEIVED,
    DATA_UNAVAILABLE
}
