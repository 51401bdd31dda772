/*
 * Sealed base type for product-details view events, so a when over them can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

sealed class ProductDetailsViewEvent
