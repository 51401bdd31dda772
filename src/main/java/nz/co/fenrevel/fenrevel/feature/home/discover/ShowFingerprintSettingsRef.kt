/*
 * Wraps the view's fingerprint settings call as a no-argument function that holds only the view.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

class ShowFingerprintSettingsRef(private val view: DiscoverPresenter.View) :
    () -> Unit {
    override fun invoke() {
        view.showFingerprintSettings()
    }
}
