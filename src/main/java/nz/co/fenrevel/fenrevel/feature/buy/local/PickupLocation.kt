/*
 * Formats a pickup locality as "suburb, district, region".
 */
package nz.co.fenrevel.fenrevel.feature.buy.local

import nz.co.fenrevel.wrapper.model.PickupLocality

fun PickupLocality.fullPickupLocation(): String = "$suburb, $district, $region"
