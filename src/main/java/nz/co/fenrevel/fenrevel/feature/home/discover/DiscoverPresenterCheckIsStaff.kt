/*
 * Returns whether the member is eligible as staff, as reported by the beta repository.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

suspend fun DiscoverPresenter.checkIsStaff(): Boolean {
    return betaRepository.checkStaffEligibilityWithPotentialAPICall()
}
