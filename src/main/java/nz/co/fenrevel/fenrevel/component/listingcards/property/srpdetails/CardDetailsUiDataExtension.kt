/*
 * Sale state and open home show only for day counts in 0..8; null fails.
 */
package nz.co.fenrevel.fenrevel.component.listingcards.property.srpdetails

fun CardDetailsUiData.hasSaleState() = (salesTypeDays in 0..8) && salesType != null
fun CardDetailsUiData.hasOpenHome() = openHomeDays in 0..8
