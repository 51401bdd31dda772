package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.room.migration.Migration
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.preferences.api.AppPreferences

/**
 * A Room migration step from [startVersion] to [endVersion]; Database hands each step the app
 * preferences before Room can run it.
 */
@Instrumented
abstract class DbMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    lateinit var appPreferences: AppPreferences
}
