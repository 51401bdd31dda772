/*
 * Initialises the default Firebase app once per process, choosing its options by an environment
 * ordinal kept in debug shared preferences. Production takes options from the app's resources;
 * other environments parse a google-services style JSON asset with a configured Jackson mapper,
 * pick the client whose package name matches the running app, and build options from it. The
 * atomic flag is the only shared state: later or concurrent calls return at once, even while the
 * first is still initialising.
 */
package nz.co.fenrevel.fenrevel.config.firebase

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.FirebaseOptions
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.atomic.AtomicBoolean
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil

@Instrumented
object FirebaseApp {

    private var isInitialised: AtomicBoolean = AtomicBoolean()

    // Only the first call initialises the Firebase app
    @JvmStatic
    fun ensureInitialised(applicationContext: Context) {
        // The flag is set before initialising, so if initialisation throws, later calls still
        // return here without retrying.
        if (isInitialised.getAndSet(true)) {
            //We've already init'd the firebase app. Nothing to do.
            return
        }

        val objectMapper = ObjectMapper()
        ObjectMapperUtil.configureObjectMapper(objectMapper)

        // Environment chosen in the debug preferences, production by default
        val environmentIndex = applicationContext.getDebugSharedPreferences().getInt("remote_config_environment_ordinal", FirebaseEnvironment.PRODUCTION.ordinal)
        // The stored ordinal indexes values() directly, so 1 selects STAGING, and an ordinal
        // outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        when (val environment = FirebaseEnvironment.values()[environmentIndex]) {
            FirebaseEnvironment.PRODUCTION -> com.google.firebase.FirebaseApp.initializeApp(applicationContext, optionsFromResources(applicationContext))
            else -> com.google.firebase.FirebaseApp.initializeApp(applicationContext, optionsFromFile(applicationContext, objectMapper, environment.assetPath))
        }
    }

    private fun optionsFromResources(appContext: Context): FirebaseOptions {
        return checkNotNull(FirebaseOptions.fromResource(appContext))
    }

    private fun optionsFromFile(appContext: Context, objectMapper: ObjectMapper, assetFilePath: String): FirebaseOptions {
        val services = objectMapper.readValue(appContext.assets.open(assetFilePath), GoogleServices::class.java)

        // If no client matches, this throws IllegalAccessException naming the package and asset
        // path.
        val googleServices = services.client.firstOrNull { clientInfo ->
            clientInfo.clientInfo.androidClientInfo.packageName == appContext.packageName
        } ?: throw IllegalAccessException("${appContext.packageName} is not associated with any clients found in $assetFilePath. Is this up to date?")

        return FirebaseOptions.Builder()
            .setProjectId(services.info.projectId)
            .setApplicationId(googleServices.clientInfo.sdkAppId)
            .setApiKey(googleServices.key.first().currentKey)
            .setDatabaseUrl(services.info.firebaseUrl)
            .setStorageBucket(services.info.storageBucket)
            .setGcmSenderId(services.info.projectNumber)
            .build()
    }

}
