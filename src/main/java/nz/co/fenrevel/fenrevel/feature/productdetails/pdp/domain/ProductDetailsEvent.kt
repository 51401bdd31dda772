/*
 * Sealed base type, so every product details event subclass is known at compile time.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

sealed class ProductDetailsEvent
