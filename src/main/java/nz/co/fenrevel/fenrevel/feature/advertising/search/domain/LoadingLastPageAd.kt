/*
 * Data-free singleton event; as an object it compares by identity.
 */
package nz.co.fenrevel.fenrevel.feature.advertising.search.domain

object LoadingLastPageAd : SearchAdsEvent()
