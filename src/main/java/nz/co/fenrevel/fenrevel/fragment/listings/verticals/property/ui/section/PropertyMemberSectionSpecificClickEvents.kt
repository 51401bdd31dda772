/*
 * Lists the property-only advertiser actions: emailing the advertiser and starting an application.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

interface PropertyMemberSectionSpecificClickEvents {
    fun onMemberEmailAdvertiserClick()
    fun onRentiApplyClick()
}
