/*
 * Builds the app's Room Database. On the first run the file is seeded from a bundled static
 * database, with the category preferences supplied during seeding, and the Room builder then opens
 * it. Because the provider has no scope annotation, each request builds a new Database.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Module
import dagger.Provides

import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.fenrevel.database.room.Database

@Instrumented
@Module
abstract class DatabaseModule {

    @Module
    companion object {

        @Provides
        fun provideDatabase(
            context: Context,
            appPreferences: AppPreferences,
            categoryPreferences: CategoryManagerPreferences,
            logger: Logger
        ): Database {
            // Seeding has to finish before build() so that Room opens the already populated file
            // instead of creating an empty one; once the file exists, later calls skip this step.
            if (!Database.exists(context)) {
                Database.initializeFromStaticDatabase(context, logger, categoryPreferences)
            }

            return Database.getBuilder(context, appPreferences, logger).build()
        }
    }
}
