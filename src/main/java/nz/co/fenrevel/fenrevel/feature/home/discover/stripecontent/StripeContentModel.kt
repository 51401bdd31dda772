package nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent

import java.util.Date

/**
 * One entry of a stripe's extras: whether the offer it stands for was taken up, and since when.
 */
class StripeContentModel(val isUsed: Boolean) {

    /**
     * When the offer started; null when not known.
     */
    var startDate: Date? = null
}
