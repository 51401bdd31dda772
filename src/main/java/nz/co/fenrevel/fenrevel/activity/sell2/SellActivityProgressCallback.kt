package nz.co.fenrevel.fenrevel.activity.sell2

/**
 * Interface for views that coordinate progress displays via toolbar title and progress bar.
 */
interface SellActivityProgressCallback {

    /**
     * Implementations decide how progress is drawn; callers only toggle it.
     */
    fun showProgress()

    fun hideProgress()

    fun setToolbarTitle(title: String)

    fun isProgressVisible(): Boolean
}
