/*
 * Maps each badge variant, whether availability or condition, to the label, icon and content
 * description resources held in a CarBadgeData. Both functions return an exhaustive when
 * expression with no else branch, so adding a variant to either Badges type stops compiling until
 * a branch is added here. JvmName fixes the Java-facing class name as CarBadgeDataKt.
 */
@file:JvmName("CarBadgeDataKt")

package nz.co.fenrevel.fenrevel.fragment.listings.ui.data

import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.motors.ui.Badges

fun getCarBadgeDataAvailability(carBadgeType: Badges.Availability): CarBadgeData {
    return when (carBadgeType) {
        Badges.Availability.AvailableToOrder ->
            CarBadgeData(
                text = R.string.available_to_order,
                icon = R.drawable.available_to_order_icon,
                contentDescription = R.string.available_to_order_badge_description
            )

        Badges.Availability.InTransit ->
            CarBadgeData(
                text = R.string.in_transit,
                icon = R.drawable.in_transit_icon,
                contentDescription = R.string.in_transit_badge_description
            )
    }
}

fun getCarBadgeDataCondition(carBadgeType: Badges.Condition): CarBadgeData {
    return when (carBadgeType) {
        Badges.Condition.ExDemo ->
            CarBadgeData(
                text = R.string.exDemo,
                icon = R.drawable.ex_demo_car_24,
                contentDescription = R.string.ex_demo_badge_description
            )

        // Unlike the other condition badges, this one uses the circle_tick drawable, and its
        // description string is named for a car icon.
        Badges.Condition.CertifiedPreowned ->
            CarBadgeData(
                text = R.string.certified_pre_owned,
                icon = R.drawable.circle_tick,
                contentDescription = R.string.certified_pre_owned_car_icon_description
            )

        Badges.Condition.BrandNew ->
            CarBadgeData(
                text = R.string.brandnew,
                icon = R.drawable.brand_new_sparkles_24,
                contentDescription = R.string.brand_new_badge_description
            )
    }
}
