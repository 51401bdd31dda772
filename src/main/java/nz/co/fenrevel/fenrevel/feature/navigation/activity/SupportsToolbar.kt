package nz.co.fenrevel.fenrevel.feature.navigation.activity

import io.reactivex.subjects.BehaviorSubject

/**
 * The interface enables the [Activity] to let its embedded [androidx.fragment.app.Fragment] fragments
 * or other view tree members to control the activity's navigation toolbar.
 */
interface SupportsToolbar {

    /**
     * Emits the last colour to each new subscriber, so late observers still get it.
     */
    val statusBarColor: BehaviorSubject<Int>
    fun setCanGoBack(canGoBack: Boolean)
}
