/*
 * Singleton event with no data, sent while the product details are loading.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

object ProductDetailsLoading : ProductDetailsEvent()
