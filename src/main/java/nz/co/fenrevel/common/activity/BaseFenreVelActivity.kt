package nz.co.fenrevel.common.activity

import androidx.fragment.app.FragmentActivity

/**
 * Implemented by the app's activities, so that shared code can show errors and ask for a login
 * through them.
 */
interface BaseFenreVelActivity {

    /**
     * True between onPause and onResume.
     */
    fun isPaused(): Boolean

    /**
     * Sends the member to log in.
     */
    fun requireLogin()

    /**
     * The activity itself.
     */
    fun getActivity(): FragmentActivity = this as FragmentActivity
}
