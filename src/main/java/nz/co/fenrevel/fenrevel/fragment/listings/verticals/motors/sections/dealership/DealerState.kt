/*
 * Holds a dealer's name, role, optional best number and contact list.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.dealership

class DealerState(
    val name: String,
    val role: String,
    val bestAvailableNumber: String?,
    val allContacts: List<String>
)
