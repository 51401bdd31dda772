/*
 * Draws a run of adjacent listing-detail rows as one raised card with rounded outer corners. A row
 * belongs to the card when its item view type is in commerceBoxViewTypes, which is fixed at
 * construction. During layout, getItemOffsets sets each card row's margins and gives it a
 * MaterialShapeDrawable background; the corners depend on whether the rows next to it are also
 * card rows. onDrawOver then paints a thin divider between each pair of consecutive card rows, on
 * top of those backgrounds. Both passes skip the adapter's last item.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.withSave
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.math.roundToInt

import nz.co.fenrevel.common.util.ResourcesUtil
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.fragment.listings.ListingDetailsAdapter

@Instrumented
internal class CommerceBoxItemDecoration(context: Context, isVariantsInCommerceBox: Boolean) :
    RecyclerView.ItemDecoration() {

    /**
     * Radius used for every rounded card corner.
     */
    private val cornerSize: Float = context.resources
        .getDimensionPixelOffset(R.dimen.commerce_box_corner_size).toFloat()

    /**
     * Serves several purposes. It is the left and right inset of card rows and dividers, and the
     * gap above the first row of a card. Half of it is the gap below the last row.
     */
    private val offset: Int = context.resources
        .getDimensionPixelSize(R.dimen.first_keyline)
    /**
     * Reused on each draw pass, so no Rect is allocated per child.
     */
    private val bounds = Rect()
    private val divider: ColorDrawable
    private val dividerHeight: Float
    private val commerceBoxViewTypes: List<Int>

    init {
        val dividerColor = ContextCompat.getColor(context, R.color.divider)
        divider = ColorDrawable(dividerColor)
        dividerHeight = context.resources.getDimensionPixelOffset(R.dimen.divider_height).toFloat()

        // Item view types that are drawn together inside the commerce box card.
        val everythingCardIsSeparate = listOf(
            53,
            54,
            56,
            51,
            52,
            62,
            63,
            81,
        )
        // Passing isVariantsInCommerceBox adds two more view types to the card, so rows of those
        // types join the surrounding box instead of breaking it.
        commerceBoxViewTypes = if (isVariantsInCommerceBox) {
            everythingCardIsSeparate + listOf(
                24,
                83,
            )
        } else {
            everythingCardIsSeparate
        }
    }

    /**
     * For each attached child, draws a divider along the child's bottom edge, but only when both
     * the child and the row after it are card rows. So no divider appears below a card's last row
     * or between a card row and an ordinary row.
     */
    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.withSave {
            val left: Int
            val right: Int
            // With clipToPadding set, dividers are confined to the padded area. Without it, they
            // may span the full width.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(
                    left, parent.paddingTop, right,
                    parent.height - parent.paddingBottom
                )
            } else {
                left = 0
                right = parent.width
            }
            parent.children.forEach { child ->
                val adapterPosition = parent.getChildLayoutPosition(child)
                // This return leaves drawVertical itself, not just this child. withSave still
                // restores the canvas on the way out.
                val itemCount = parent.adapter?.itemCount ?: return
                // Layout position is used here, and the last position (itemCount - 1) is excluded,
                // so that position + 1 is always a valid index.
                if (adapterPosition != RecyclerView.NO_POSITION && adapterPosition < itemCount - 1 &&
                    commerceBoxViewTypes.contains(parent.adapter?.getItemViewType(adapterPosition))
                    && commerceBoxViewTypes.contains(parent.adapter?.getItemViewType(adapterPosition + 1))
                ) {
                    parent.getDecoratedBoundsWithMargins(child, bounds)
                    // Adding translationY keeps the divider attached to a row while it is being
                    // moved or animated.
                    val bottom = bounds.bottom + child.translationY.roundToInt()
                    // The divider sits inside the row's bottom edge: it covers the last
                    // dividerHeight pixels instead of extending below them.
                    val top = bottom - dividerHeight
                    // Inset by offset on both sides, so the divider lines up with the card's
                    // edges.
                    divider.setBounds(left + offset, top.roundToInt(), right - offset, bottom)
                    divider.draw(canvas)
                }
            }
        }
    }


    /**
     * Gives card rows their margins and, the first time a row view has no background, a
     * card-segment background. Rows in any adapter other than ListingDetailsAdapter are left
     * untouched.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? ListingDetailsAdapter ?: return

        val adapterPosition = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount // might be a different number from adapter.itemCount - use it.

        // The last item, and any view with no position, gets no
        // offset and no card background.
        if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition >= itemCount - 1) return

        val itemViewType = adapter.getItemViewType(adapterPosition)

        if (itemViewType in commerceBoxViewTypes) {
            val nextViewType = adapter.getItemViewType(adapterPosition + 1)
            // A row gets the top corners when it is the first item or the row before it is not a
            // card row. It gets the bottom corners when the row after it is not a card row.
            val setTopCorners = adapterPosition == 0 || adapter.getItemViewType(
                adapterPosition - 1
            ) !in commerceBoxViewTypes
            val setBottomCorners = nextViewType !in commerceBoxViewTypes

            // Example with offset 16. The first card row gets (16, 16, 16, 0). A middle row gets
            // (16, 0, 16, 0). The last row gets (16, 0, 16, 8). A card with only one row gets (16,
            // 16, 16, 8).
            outRect.set(
                offset,
                if (setTopCorners) offset else 0,
                offset,
                if (setBottomCorners) offset / 2 else 0
            )

            // A background that is already set is left as it is. Its corner shape therefore stays
            // as it was when it was first built for that view.
            if (view.background == null) {
                LogUtil.log(
                    Log.VERBOSE,
                    "CommerceBoxItemDecoration",
                    "setting background for view type %d, position %d (%s)",
                    itemViewType,
                    adapterPosition,
                    view
                )

                var shapeBuilder = ShapeAppearanceModel().toBuilder()

                val drawable = MaterialShapeDrawable()
                // A first-but-not-last row gets the top corners only. A row that is both first and
                // last gets all four corners. A last-only row gets the bottom corners only. A
                // middle row keeps square corners.
                if (setTopCorners && !setBottomCorners) {
                    shapeBuilder = shapeBuilder
                        .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                        .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                } else if (setTopCorners) {
                    shapeBuilder = shapeBuilder
                        .setAllCorners(CornerFamily.ROUNDED, cornerSize)
                } else if (setBottomCorners) {
                    shapeBuilder = shapeBuilder
                        .setBottomRightCorner(CornerFamily.ROUNDED, cornerSize)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, cornerSize)
                }
                drawable.setShapeAppearanceModel(shapeBuilder.build())
                // The elevation is what makes the rows read as one raised card.
                drawable.setElevation(
                    parent.resources.getDimensionPixelSize(R.dimen.listing_details_card_elevation)
                        .toFloat()
                )


                drawable.fillColor = getBackgroundFillColor(parent, itemViewType)

                view.background = drawable
            }
        }
    }

    /**
     * Picks the card fill colour. Rows of view type 63 get a distinct tint. In dark mode every row
     * uses colorSurfaceContainer (black if the attribute is missing), and view type 63
     * additionally gets a white overlay with alpha 22 of 255. In light mode view type 63 uses
     * bluff_oyster_10 and every other row uses white.
     */
    private fun getBackgroundFillColor(
        parent: View,
        itemViewType: Int,
    ): ColorStateList {
        val variatCard = itemViewType == 63
        val cardColor = when {
            variatCard && ResourcesUtil.isDarkMode(parent.resources) -> {
                MaterialColors.layer(
                    MaterialColors.getColor(
                        parent.context,
                        R.attr.colorSurfaceContainer,
                        Color.BLACK
                    ),
                    Color.argb(22, 255, 255, 255)

                )
            }
            variatCard -> {
                parent.resources.getColor(R.color.bluff_oyster_10, null)
            }

            ResourcesUtil.isDarkMode(parent.resources) -> {
                MaterialColors.getColor(parent.context, R.attr.colorSurfaceContainer, Color.BLACK)
            }

            else -> {
                parent.resources.getColor(R.color.white, null)
            }
        }
        return ColorStateList.valueOf(cardColor)
    }

    /**
     * Drawing here, after the children, puts the dividers above the rows' own card backgrounds.
     */
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // Without a layout manager the children have no layout to measure, so no dividers are
        // drawn.
        if (parent.layoutManager == null) {
            return
        }
        drawVertical(canvas, parent)
    }
}
