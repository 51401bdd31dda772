package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.room.migration.Migration
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * A Room migration step from [startVersion] to [endVersion]; Database hands each step the app
 * preferences before Room can run it.
 */
@Instrumented
abstract class DbMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    lateinit var appPreferences: AppPreferences

    /**
     * Forgets the ETag and the last check of the category tree, so the category table is
     * downloaded again on the next refresh instead of being kept as migrated.
     */
    protected fun invalidateCategoryTable() = runBlocking {
        CategoryManagerPreferences(appPreferences).apply {
            setCategoryETAG(null)
            setCategoryLastCheckedTime(0L)
        }
    }
}
