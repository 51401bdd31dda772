/*
 * Wires the session layer: the activity feed manager, the session manager, its preferences and the
 * logout handler. The session preferences are provided first and then injected into
 * FenreVelSessionManager, and that session manager is in turn injected into the logout handler, so
 * the three share one chain of dependencies. Two different AppPreferences types are used here. The
 * one from the preferences API is written out in full, while the imported app-level one supplies
 * the unique client id. The callbacks passed in are lambdas, so auth checks, search merging and
 * secure clearing run when the session calls them, not when it is built.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher

import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.platform.growthbook.api.GrowthBookProvider
import nz.co.fenrevel.session.FenreVelSessionManager
import nz.co.fenrevel.session.api.SessionLogoutHandler
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.session.preferences.SessionManagerPreferences
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedManager
import nz.co.fenrevel.fenrevel.feature.activityfeed.repository.ActivityFeedRepository
import nz.co.fenrevel.fenrevel.gcm.PushNotificationHandling
import nz.co.fenrevel.fenrevel.manager.FenreVelSessionLogoutHandler
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.manager.apppreferences.EncryptedAppPreferences
import nz.co.fenrevel.viewedlistingmanager.api.ViewedListingManager
import nz.co.fenrevel.wrapper.FenreVelWrapper

@Module
object SessionModule {

    @Provides
    fun provideActivityFeedManager(
        activityFeedRepository: ActivityFeedRepository,
        appPreferences: AppPreferences,
        ioDispatcher: CoroutineDispatcher,
        logger: Logger
    ): ActivityFeedManager {
        // The dependencies go through by position, so their order must match ActivityFeedManager's
        // constructor.
        return ActivityFeedManager(activityFeedRepository, appPreferences, ioDispatcher, logger)
    }

    @Provides
    fun provideSessionManager(
        wrapper: FenreVelWrapper,
        appPreferences: SessionManagerPreferences,
        logger: Logger,
        appContext: Context,
        viewedListingManager: ViewedListingManager
    ): SessionManager {
        return FenreVelSessionManager(
            wrapper = wrapper,
            authChecker = { wrapper.authService.isAuthorized() },
            appPreferences = appPreferences,
            onLoginSynced = { memberId ->
                // Merge searches made while logged out into the member's recent searches
                (appContext as FenreVelApp).component.recentSearchManager.mergeAnonymousSearches(
                    memberId.toString()
                )
            },
            logger = logger,
            viewedListingManager = viewedListingManager,
        )
    }

    /**
     * Uses the preferences API's AppPreferences, not the imported app-level one.
     */
    @Provides
    fun providedSessionManagerPreferences(
        appPreferences: nz.co.fenrevel.preferences.api.AppPreferences,
        encryptedAppPreferences: EncryptedAppPreferences,
        logger: Logger,
        ioDispatcher: CoroutineDispatcher,
    ) = SessionManagerPreferences(
        appPreferences = appPreferences,
        clearSecurePreferences = {
            encryptedAppPreferences.clearAllOnLogout()
        },
        logger = logger,
        ioDispatcher = ioDispatcher
    )

    /**
     * The injected sessionManager comes from provideSessionManager above, so logout acts on the
     * same session manager type this module builds.
     */
    @Provides
    fun provideSessionLogoutHandler(
        sessionManager: SessionManager,
        appPreferences: nz.co.fenrevel.preferences.api.AppPreferences,
        analytics: Analytics,
        logger: Logger,
        wrapper: FenreVelWrapper,
        context: Context,
        pushNotificationHandling: PushNotificationHandling,
        growthBookProvider: GrowthBookProvider,
        yellowPreferences: AppPreferences
    ): SessionLogoutHandler {
        return FenreVelSessionLogoutHandler(
            sessionManager = sessionManager,
            appPreferences = appPreferences,
            analytics = analytics,
            logger = logger,
            fenreVelWrapper = wrapper,
            context = context,
            pushNotificationHandling = pushNotificationHandling,
            growthBookProvider = growthBookProvider,
            uniqueClientId = yellowPreferences.uniqueClientId
        )
    }
}
