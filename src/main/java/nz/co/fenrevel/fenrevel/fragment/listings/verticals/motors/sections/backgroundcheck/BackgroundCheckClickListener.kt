/*
 * Turns a nullable background-check result and a requested check type into a display state, and
 * declares the taps the background-check section reports to its host. FullCheck and PartialCheck
 * work out stolen, damage and re-registration states the same way from their own flags. They
 * differ only on money owing, where a partial check gives PURCHASABLE instead of reading data. A
 * null result or any other BackgroundCheck type gives UNAVAILABLE for every check type.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.backgroundcheck

import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.BackgroundCheck
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.FullCheck
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.ImportStatus
import nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck.PartialCheck

interface BackgroundCheckClickListener {
    fun onAboutBackgroundCheckClicked(url: String, title: String, body: String)
    fun onBuyFullReportClicked(url: String, title: String)
    fun onMyAutoShopClicked()
}

/**
 * The receiver is nullable, so callers can pass a missing check without a null test first. The
 * inner when expressions have no else branch, so every CheckType and ImportStatus value needs its
 * own branch in both check kinds.
 */
fun BackgroundCheck?.getPassCheck(checkType: CheckType): CheckState {
    when (this) {
        is FullCheck -> {
            return when (checkType) {
                CheckType.STOLEN -> {
                    // The flag is read inverted: reportedStolen false gives PASSED, and true gives
                    // FAILED.
                    if (!reportedStolen) CheckState.PASSED else CheckState.FAILED
                }
                CheckType.DAMAGED -> when (importStatus) {
                    // NZ_NEW has its own state instead of PASSED, so new local vehicles are kept
                    // apart from imports that were checked as undamaged.
                    ImportStatus.NZ_NEW -> CheckState.NZ_NEW
                    ImportStatus.UNDAMAGED -> CheckState.PASSED
                    ImportStatus.DAMAGED -> CheckState.FAILED
                }
                CheckType.RE_REGISTERED -> {
                    if (!reregistered) CheckState.PASSED else CheckState.FAILED
                }
                CheckType.MONEY_OWING -> {
                    if (!moneyOwing) CheckState.PASSED else CheckState.FAILED
                }
            }
        }
        is PartialCheck -> {
            return when (checkType) {
                CheckType.STOLEN -> {
                    if (!reportedStolen) CheckState.PASSED else CheckState.FAILED
                }
                CheckType.DAMAGED -> when (importStatus) {
                    ImportStatus.NZ_NEW -> CheckState.NZ_NEW
                    ImportStatus.UNDAMAGED -> CheckState.PASSED
                    ImportStatus.DAMAGED -> CheckState.FAILED
                }
                CheckType.RE_REGISTERED -> {
                    if (!reregistered) CheckState.PASSED else CheckState.FAILED
                }
                CheckType.MONEY_OWING -> {
                    // No money-owing data is read for a partial check, so this row always shows
                    // the full report as something to buy.
                    CheckState.PURCHASABLE
                }
            }
        }
        else -> {
            // This branch covers null as well as any BackgroundCheck that is neither full nor
            // partial.
            return CheckState.UNAVAILABLE
        }
    }
}
