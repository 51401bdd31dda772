/*
 * Holds the withdraw-listing request's Boolean result as Async, Uninitialized until set.
 */
package nz.co.fenrevel.koru.listingdetails.viewmodel

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisState

data class WithdrawListingState(
    val isWithdrawListingSuccess: Async<Boolean> = Async.Uninitialized
) : ChassisState
