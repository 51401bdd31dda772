/*
 * Passes a null name to BaseField; photos starts null and has a private setter, so only this class
 * can assign it.
 */
package nz.co.fenrevel.fenrevel.feature.carquicksell.carsell.domain.ui

import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Photo

class PhotoViewField protected constructor() : BaseField(null) {
    var photos: List<Photo>? = null
        private set
}
