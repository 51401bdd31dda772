/*
 * Describes a call sheet with phone numbers and optional dealers.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

data class CallBottomSheetState(
    val name: String,
    val phoneNumbers: List<String>,
    val dealers: List<DealerUiModel>?,
) : BottomSheetState() {

    val isAllExpandedMode = phoneNumbers.isEmpty()

    /**
     * False when dealers is null, empty, or none expanded.
     */
    fun isDealersShown() = dealers?.any { it.expanded } == true
}
