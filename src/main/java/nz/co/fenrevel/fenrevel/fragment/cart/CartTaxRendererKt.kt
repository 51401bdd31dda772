/*
 * Maps a TaxInfo onto TaxInfoViewProps, taking type, country and name from it and the URL and
 * added flag from the caller.
 */
@file:JvmName("CartTaxRendererKt")

package nz.co.fenrevel.fenrevel.fragment.cart

import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxInfoViewProps
import nz.co.fenrevel.wrapper.model.TaxInfo

internal fun toViewProps(taxInfo: TaxInfo, url: String, isAdded: Boolean) =
    TaxInfoViewProps(
        taxType = taxInfo.type,
        countryShort = taxInfo.country,
        name = taxInfo.name,
        isAdded = isAdded,
        url = url
    )
