/*
 * Shows a two-state parameter as a titled switch row. The switch is on when the value differs from
 * the default, ignoring case. Toggling it stores the new state in the button's tag and calls
 * onClick. onClick writes items[1] when on or items[0] when off into both the search info and the
 * parameter, then asks the dialog to refresh results.
 */
package refine.cell

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.SwitchCompat
import nz.co.fenrevel.feature.search.R
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.feature.search.ui.dialog.refine.MakeOfferFilterState
import nz.co.fenrevel.feature.search.ui.dialog.refine.RefineDialog
import nz.co.fenrevel.search.info.api.SearchInfo
import nz.co.fenrevel.search.info.api.parameter.Parameter
import nz.co.fenrevel.search.info.api.parameter.ParameterItem

internal class PairParameter(
    private val refineDialog: RefineDialog,
    searchInfo: SearchInfo<*>,
    parameter: Parameter
) : ParameterClickListener(refineDialog.activity, searchInfo, parameter) {

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.cell_dialog_text_with_checkbox

    /**
     * Analytics state. It stays null unless set from outside, and while it is null no make-offer
     * events are tracked.
     */
    var filterState: MakeOfferFilterState? = null

    override fun bindView(view: View) {
        val title = view.findViewById<TextView>(R.id.textViewCheckboxCellTitle)

        title.text = parameter.displayName

        val switchCompat = view.findViewById<SwitchCompat>(R.id.switch_compat)

        // Detaches the listener first, so setting isChecked while rebinding does not call onClick
        // and overwrite the value.
        switchCompat.setOnCheckedChangeListener(null)
        switchCompat.isChecked = !parameter.value.equals(parameter.defaultValue, true)
        switchCompat.setOnCheckedChangeListener { button, isChecked ->
            button.tag = isChecked
            this.onClick(button)
        }
        // A tap anywhere on the row flips the switch, which then goes through the same listener.
        view.setOnClickListener { switchCompat.toggle() }
    }

    override fun onClick(view: View) {
        val newValue: String
        val item: ParameterItem
        val paramName: String?
        val newState = view.tag as Boolean
        if (newState) {
            // Assumes at least two items, with the off choice first and the on choice second.
            item = parameter.items[1]
            newValue = item.name
            paramName = item.paramName
            filterState?.let {
                // Tracks an event only while switching on with isAskingMakeAnOffer true, and only
                // for the paramName values "buy" and "make_an_offer".
                if (paramName != null && it.isAskingMakeAnOffer) {
                    when (paramName) {
                        "buy" -> it.mixPanelClient.track(Event.MakeOfferFilter.BuyNowTap)
                        "make_an_offer" -> it.mixPanelClient.track(Event.MakeOfferFilter.Tap)
                    }
                }
            }
        } else {
            val firstitem = parameter.items[0]
            newValue = firstitem.name
        }
        searchInfo.parameters[parameter.name].value = newValue
        parameter.value = newValue
        refineDialog.updateSearchResults(false)
    }
}
