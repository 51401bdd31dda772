/*
 * Turns a seller's feedback state into display text from Android string resources, reading them
 * through the Resources taken once from the Context at construction.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

import android.content.Context
import android.content.res.Resources
import nz.co.fenrevel.fenrevel.R

class DefaultProductDetailsResourceProvider(context: Context) : ProductDetailsResourceProvider {

    private val resources: Resources = context.resources

    /**
     * New sellers get the fixed feedback_new text and count is ignored; otherwise count fills
     * count_format, so zero is formatted like any other count.
     */
    override fun getFeedbackRating(isNew: Boolean, count: Int): String = if (isNew) {
        resources.getString(R.string.feedback_new)
    } else {
        resources.getString(R.string.count_format, count)
    }
}
