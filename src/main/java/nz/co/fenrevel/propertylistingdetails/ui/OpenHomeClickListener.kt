/*
 * Callbacks for the open-home UI; the calendar callback receives the specific OpenHomeUIData to
 * add.
 */
package nz.co.fenrevel.propertylistingdetails.ui

import nz.co.fenrevel.property.openhome.data.OpenHomeUIData

interface OpenHomeClickListener {
    fun onRequestAViewingClicked()
    fun openOpenHomeBottomSheet()
    fun addOpenHomeToCalendar(openHomeUIData: OpenHomeUIData)
}
