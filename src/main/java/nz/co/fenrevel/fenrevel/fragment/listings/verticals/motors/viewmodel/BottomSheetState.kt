/*
 * Sealed root for bottom sheet states; CallBottomSheetState extends it.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

sealed class BottomSheetState
