/*
 * View event asking the screen to open the courier shipping calculator for a category. Equality
 * and hashing use only categoryId.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.view

class MoveToCourierPage(val categoryId: Int) : ShippingViewEvent() {
    override fun equals(other: Any?): Boolean {
        return other === this || other is MoveToCourierPage &&
                categoryId == other.categoryId
    }

    override fun hashCode(): Int {
        // The id itself serves as the hash, which keeps hashCode consistent with equals comparing
        // only categoryId.
        return categoryId
    }

    override fun toString() = "MoveToCourierPage(categoryId=$categoryId)"
}
