/*
 * Suspends while the presenter's beta repository decides staff eligibility, and returns its
 * Boolean unchanged to the caller.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

class CheckIsStaffLambda(private val presenter: DiscoverPresenter) {
    suspend operator fun invoke(): Boolean {
        return presenter.betaRepository.checkStaffEligibilityWithPotentialAPICall()
    }
}
