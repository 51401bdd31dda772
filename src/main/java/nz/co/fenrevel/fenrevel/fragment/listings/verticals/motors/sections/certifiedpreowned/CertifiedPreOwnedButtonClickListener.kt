/*
 * Callback for clicks on the certified pre-owned button.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.certifiedpreowned

interface CertifiedPreOwnedButtonClickListener {
    fun onCertifiedPreOwnedButtonClicked()
}
