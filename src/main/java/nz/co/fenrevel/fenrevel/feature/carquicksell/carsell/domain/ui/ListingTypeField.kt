/*
 * Field holding a ListingType, passed to BaseField under the fixed name ListingType.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.screens.listingtype.domain.ListingType

open class ListingTypeField(val type: ListingType) : BaseField("ListingType")
