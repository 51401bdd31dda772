/*
 * Maps each property attribute icon type to the drawable resource shown beside that attribute in
 * the listing details, using one when expression over the known types with a default at the end.
 */
package nz.co.fenrevel.propertylistingdetails.data

import androidx.annotation.DrawableRes
import nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.data.PropertyIconAttribute
import nz.co.fenrevel.propertylistingdetails.R

/**
 * The property listing details' drawable for an attribute icon type; a null type, or one not
 * listed, gets the generic circle.
 */
@DrawableRes
fun attributeIcon(iconType: PropertyIconAttribute.Icon?): Int =
    when (iconType) {
        // Because the when ends in else, a new Icon constant compiles without a branch here and
        // shows the circle; give it a branch when adding the constant.
        PropertyIconAttribute.Icon.BEDROOMS -> R.drawable.bedroom_24
        PropertyIconAttribute.Icon.BATHROOMS -> R.drawable.bathroom_24
        PropertyIconAttribute.Icon.FLOOR_AREA -> R.drawable.house_blueprint_24
        PropertyIconAttribute.Icon.LAND_AREA -> R.drawable.house_land_area_24
        PropertyIconAttribute.Icon.STREET_PARKING -> R.drawable.vehicle_car_front_24
        PropertyIconAttribute.Icon.GARAGE_PARKING -> R.drawable.vehicle_covered_24
        PropertyIconAttribute.Icon.PROPERTY_TYPE -> R.drawable.house
        PropertyIconAttribute.Icon.HOME_INCOME -> R.drawable.coin_24
        PropertyIconAttribute.Icon.LOUNGES -> R.drawable.armchair_24
        PropertyIconAttribute.Icon.PETS -> R.drawable.paw_print_24
        PropertyIconAttribute.Icon.SMOKERS -> R.drawable.smoking_24
        PropertyIconAttribute.Icon.SMOKERS_NO -> R.drawable.no_smoking_24
        PropertyIconAttribute.Icon.AVAILABILITY -> R.drawable.calendar_tick_24
        PropertyIconAttribute.Icon.FLATMATES -> R.drawable.profile_framed_house_24
        PropertyIconAttribute.Icon.CARE -> R.drawable.heart_24
        PropertyIconAttribute.Icon.RVA -> R.drawable.rva_24
        // CV is the one branch that takes its drawable from another package's R class,
        // nz.co.fenrevel.property.listingdetails, so that drawable has to stay in that package's
        // resources.
        PropertyIconAttribute.Icon.CV -> nz.co.fenrevel.property.listingdetails.R.drawable.ic_property_event_cv
        PropertyIconAttribute.Icon.COUPLES -> R.drawable.users_24
        else -> R.drawable.circle
    }
