/*
 * Stores and reads two category-sync values through AppPreferences: a nullable ETAG string and a
 * last-checked time as a Long, under the keys in the companion object. Each getter suspends until
 * the preference flow yields its first value and returns that snapshot. The ETAG getter may return
 * null, while the time getter falls back to 0L.
 */
package nz.co.fenrevel.categorymanager.preferences

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import nz.co.fenrevel.preferences.api.AppPreferences

@Instrumented
class CategoryManagerPreferences(private val appPreferences: AppPreferences) {

    suspend fun setCategoryETAG(tag: String?) {
        appPreferences.setNullableObject(KEY_CATEGORY_ETAG, tag)
    }

    suspend fun getCategoryETAG(): String? {
        // Only the first emission is read, so later changes are not observed; firstOrNull returns
        // null if the flow completes without emitting.
        return appPreferences.getValueFlow(KEY_CATEGORY_ETAG, null).firstOrNull()
    }

    suspend fun setCategoryLastCheckedTime(time: Long) {
        appPreferences.setValue(KEY_CATEGORY_LAST_CHECKED_TIME, time)
    }

    suspend fun getCategoryLastCheckedTime(): Long {
        // The elvis turns a null emission into 0L, and first() throws NoSuchElementException if
        // the flow completes empty.
        return appPreferences.getValueFlow(KEY_CATEGORY_LAST_CHECKED_TIME, 0L).first() ?: 0L
    }

    @Instrumented
    companion object {
        /**
         * ETAG for the categories service should be stored with this key
         */
        val KEY_CATEGORY_ETAG = stringPreferencesKey("CATEGORY_ETAG")

        /**
         * The last time the categories have been checked should be stored with this key
         */
        val KEY_CATEGORY_LAST_CHECKED_TIME = longPreferencesKey("CATEGORY_LAST_CHECKED_TIME_LONG")
    }
}
