/*
 * Lists the views that a motors card exposes, so the same code can fill either card layout; only
 * the two highlight bars may be null.
 */
package nz.co.fenrevel.fenrevel.component.listingcards

import android.view.View
import android.widget.ImageView
import android.widget.TextView

interface MotorsLayout {
    val root: View
    val odometer: TextView
    val instavid360Badge: ImageView
    val modelDetail: TextView
    val dealerText: TextView
    val dealerBrandingLogo: ImageView
    val savingAmount: TextView
    val leftHighlightBar: View?
    val rightHighlightBar: View?
    val wasPrice: TextView
    val footer: TextView
}
