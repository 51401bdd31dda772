/*
 * Forwards start requests to MyFenreVelSearchContainerFragment.start, adding the SessionManager
 * given to the constructor so callers need not supply it.
 */
package nz.co.fenrevel.fenrevel.fragment

import android.content.Context

import nz.co.fenrevel.search.api.navigation.MyFenreVelSearchNavigation
import nz.co.fenrevel.session.api.SessionManager

class DefaultMyFenreVelSearchNavigation(
    private val sessionManager: SessionManager
) : MyFenreVelSearchNavigation {
    override fun start(context: Context, searchApi: Int) {
        MyFenreVelSearchContainerFragment.start(context, searchApi, sessionManager)
    }
}
