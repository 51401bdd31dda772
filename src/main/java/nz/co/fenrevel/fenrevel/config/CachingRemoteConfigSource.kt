package nz.co.fenrevel.fenrevel.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import nz.co.fenrevel.konfigure.api.ConfigSource
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode

/**
 * The Firebase Remote Config values as a config source. The active values are read once and kept
 * until [clearCache], which the remote config calls after it activated a new fetch. Under UI tests
 * remote config is never fetched, so the source holds no values and the defaults apply.
 */
class CachingRemoteConfigSource(
    private val remoteConfigUpdateSubject: RemoteConfigUpdateSubject,
    private val applicationMode: ApplicationMode
) : ConfigSource {

    @Volatile
    private var cache: Map<String, String>? = null

    override fun getAll(): Map<String, String> {
        if (applicationMode == ApplicationMode.UiTestingActive) return emptyMap()
        return cache ?: FirebaseRemoteConfig.getInstance().getAll()
            .mapValues { it.value.asString() }
            .also { cache = it }
    }

    fun clearCache() {
        cache = null
        remoteConfigUpdateSubject.publishUpdate()
    }
}
