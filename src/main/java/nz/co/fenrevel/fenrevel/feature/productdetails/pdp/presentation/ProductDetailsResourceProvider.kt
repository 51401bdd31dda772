package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

/**
 * A way of providing localised resources to the productDetails module, in particular for
 * pluralisations.
 */
interface ProductDetailsResourceProvider {
    /**
     * Get the feedback rating text
     * @param isNew Whether or not the feedback rating is for a new user
     * @param count How much feedback
     * @return the feedback rating text for the given amount of feedback
     */
    fun getFeedbackRating(isNew: Boolean, count: Int): String
}
