/*
 * Builds GrowthBook attributes from the unique client id, the member token held in the ref, a
 * fixed version string and whether the session is initialised, then initialises the provider with
 * them.
 */
package nz.co.fenrevel.fenrevel

import android.util.Log

import kotlin.jvm.internal.Ref

import nz.co.fenrevel.platform.growthbook.api.GrowthBookAttributes

internal suspend fun initialiseGrowthBook(
    app: FenreVelApp,
    memberToken: Ref.ObjectRef<String?>
) {
    try {
        val attributes = GrowthBookAttributes(
            app.appPreferences.getUniqueClientId(),
            memberToken.element,
            "266.0",
            app.sessionManager.isSessionInitialised
        )

        val growthBookProviderInstance = app.growthBookProvider.get()
        growthBookProviderInstance.initialize(attributes)
    } catch (e: Exception) {
        app.logger.log(
            Log.ERROR,
            "FenreVelApp",
            "GrowthBook SDK initialization failed - app will continue with feature flags returning defaults",
            e
        )
    }
}
