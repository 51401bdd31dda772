/*
 * A header field holding listing photos and a title, always passing "Description" to BaseField.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo

class SummaryHeaderField(val photos: List<Photo>, val title: String) : BaseField("Description")
