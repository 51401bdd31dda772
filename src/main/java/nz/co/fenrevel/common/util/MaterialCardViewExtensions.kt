package nz.co.fenrevel.common.util

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import nz.co.fenrevel.common.R

/**
 * The cut top-right corner that marks a listing card as on the watchlist.
 */
object MaterialCardViewExtensions {

    /**
     * Cuts the top-right corner of [card] when [isCut], else leaves it square.
     */
    fun toggleCardCut(card: MaterialCardView, isCut: Boolean) {
        val cut = if (isCut) card.resources.getDimension(R.dimen.search_stripe_cut) else 0f
        card.shapeAppearanceModel = card.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(if (isCut) CornerFamily.CUT else CornerFamily.ROUNDED, cut)
            .build()
    }

    /**
     * Rounds every corner of [card] and cuts the top-right one when [isCut].
     */
    fun toggleCardCutWithRoundedCorners(card: MaterialCardView, isCut: Boolean) {
        val radius = card.resources.getDimension(R.dimen.search_stripe_corner)
        val builder = card.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, radius)
        if (isCut) {
            builder.setTopRightCorner(CornerFamily.CUT, card.resources.getDimension(R.dimen.search_stripe_cut))
        }
        card.shapeAppearanceModel = builder.build()
    }

    /**
     * Cuts the top-right corner of the card.
     */
    fun MaterialCardView.cutCard() = toggleCardCut(this, true)
}
