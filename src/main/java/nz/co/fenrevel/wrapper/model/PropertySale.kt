/*
 * Holds one property sale decoded by Jackson, pairing the numeric price with its display text.
 */
package nz.co.fenrevel.wrapper.model

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Kotlin callers omitting salePrice get 0.0.
 */
@Parcelize
data class PropertySale @JsonCreator constructor(
    @JsonProperty("SalePrice") val salePrice: Double = 0.0,
    @JsonProperty("DisplaySalePrice") val displaySalePrice: String,
    @JsonProperty("SaleType") val saleType: String
) : Parcelable
