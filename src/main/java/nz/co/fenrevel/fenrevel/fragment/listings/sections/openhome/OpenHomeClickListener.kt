/*
 * Declares callbacks for open-home actions: opening the sheet, requesting a viewing, and adding an
 * open home to a calendar.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.openhome

import nz.co.fenrevel.property.openhome.data.OpenHomeUIData

interface OpenHomeClickListener  {

    fun openOpenHomeBottomSheet()

    fun onRequestAViewingClicked()

    fun addOpenHomeToCalendar(openHome: OpenHomeUIData)
}
