/*
 * Stateless AdViewState that requestAd posts when an ad is requested.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads

object RequestAd : AdViewState()
