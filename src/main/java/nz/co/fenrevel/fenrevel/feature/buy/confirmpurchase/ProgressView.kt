/*
 * Declares show and hide operations for a progress bar and a progress dialog.
 */
package nz.co.fenrevel.fenrevel.feature.buy.confirmpurchase

interface ProgressView {

    fun showProgressBar()
    fun hideProgressBar()

    fun showProgressDialog()
    fun hideProgressDialog()
}
