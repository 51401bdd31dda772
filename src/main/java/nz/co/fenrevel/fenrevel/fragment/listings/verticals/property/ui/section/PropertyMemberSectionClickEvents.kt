/*
 * Merges shared member-section clicks with the property-only email and apply callbacks.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.property.ui.section

import nz.co.fenrevel.member.ui.MemberSectionClickEventListener

interface PropertyMemberSectionClickEvents : MemberSectionClickEventListener,
    PropertyMemberSectionSpecificClickEvents
