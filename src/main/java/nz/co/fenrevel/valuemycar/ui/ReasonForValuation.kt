/*
 * Enumerates three valuation reasons: selling a vehicle, buying one, or Unset.
 */
package nz.co.fenrevel.valuemycar.ui

enum class ReasonForValuation {
    SellingVehicle,
    BuyingVehicle,
    Unset,
}
