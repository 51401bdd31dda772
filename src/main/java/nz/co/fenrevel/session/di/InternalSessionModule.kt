package nz.co.fenrevel.session.di

import dagger.Module
import dagger.Provides

import javax.inject.Named

import nz.co.fenrevel.session.api.SessionHandle
import nz.co.fenrevel.session.api.SessionLogoutHandler

/**
 * Provides the two session handles over the logout handler: the plain one logs out of the auth
 * server unless the logout was forced; the skip-logout one never does.
 */
@Module
object InternalSessionModule {

    const val SKIP_LOGOUT_SESSION_HANDLE = "skipLogoutSessionHandle"

    @Provides
    fun provideSessionHandle(sessionLogoutHandler: SessionLogoutHandler): SessionHandle =
        object : SessionHandle {
            override suspend fun endSession(forcedLogout: Boolean) {
                sessionLogoutHandler.endSession(performAuthLogout = forcedLogout.not())
            }
        }

    @Provides
    @Named(SKIP_LOGOUT_SESSION_HANDLE)
    fun provideSkipLogoutSessionHandle(sessionLogoutHandler: SessionLogoutHandler): SessionHandle =
        object : SessionHandle {
            override suspend fun endSession(forcedLogout: Boolean) {
                sessionLogoutHandler.endSession(performAuthLogout = false)
            }
        }
}
