/*
 * Event carrying the product state once the product details have loaded.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

data class ProductDetailsLoaded(val productState: ProductState) : ProductDetailsEvent()
