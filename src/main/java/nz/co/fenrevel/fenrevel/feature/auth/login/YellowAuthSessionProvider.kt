/*
 * Builds a snapshot of the signed-in member's session that another app can read through the
 * provider authority "nz.co.fenrevel.fenrevel.provider". On each retrieval it first injects its
 * dependencies, and then it runs a chain of checks. The session must be authorized, and the
 * member, nickname, context, launcher icon and idsrv cookie must all be present. If any of them is
 * missing, the result is NotAvailable. Otherwise it returns Available with the member's nickname,
 * the app's name, the app's icon and the token.
 */
package nz.co.fenrevel.fenrevel.feature.auth.login

import android.webkit.CookieManager
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.auth.sharing.AuthSessionProvider
import nz.co.fenrevel.wrapper.auth.sharing.SharedSession
import nz.co.fenrevel.wrapper.auth.sharing.getIdsrv

@Instrumented
class YellowAuthSessionProvider : AuthSessionProvider() {

    /**
     * Authority to use for finding FenreVel providers
     */
    override fun getSessionAuthority(): String {
        return "nz.co.fenrevel.fenrevel.provider"
    }

    @Inject
    lateinit var wrapper: FenreVelWrapper
    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Returns the current shared session.
     */
    override suspend fun retrieveSharedSession(): SharedSession {
        // The lateinit fields are injected here, before their first use below, because reading
        // them uninjected would throw. If the app component is not initialized yet, one is created
        // from the context.
        val app = context?.applicationContext as FenreVelApp
        if (app.isComponentInitialized()) {
            app.component.inject(this)
        } else {
            context?.let {
                app.createApplicationComponent(it).inject(this)
            }
        }

        // The member's sign-in state is checked before any member data is read.
        if (!wrapper.authService.isAuthorized()) {
            return SharedSession.NotAvailable
        }

        val member = sessionManager.member ?: return SharedSession.NotAvailable
        val displayName = member.nickname ?: return SharedSession.NotAvailable
        val context = context ?: return SharedSession.NotAvailable

        val icon = BitmapFactoryInstrumentation.decodeResource(context.resources, R.raw.ic_launcher)
            ?: return SharedSession.NotAvailable
        val cookieManager = CookieManager.getInstance()
        // The idsrv cookie is looked up for the server domain of the current auth environment, so
        // switching environments changes which cookie is shared.
        val idsrvToken = cookieManager.getIdsrv(wrapper.authService.authEnvironment.serverDomain) ?: return SharedSession.NotAvailable
        val sourceApp = context.getString(R.string.app_name)

        return SharedSession.Available(
            memberName = displayName,
            appName = sourceApp,
            appIcon = icon,
            idsrv = idsrvToken
        )
    }
}
