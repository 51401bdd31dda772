/*
 * Wires category handling into Dagger. The Room-backed DAO and a preferences wrapper feed a
 * refresher. The refresher is chosen by application mode, so UI-testing runs get a no-op one and
 * never touch the network client or the database. The manager then combines that refresher with a
 * lazily resolved DAO, the logger and a fixed list of category ids to ignore. No provider here
 * carries a scope annotation, so Dagger calls each provider again for every request.
 */
package nz.co.fenrevel.fenrevel.dagger.modules

import androidx.room.RoomDatabase

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Lazy
import dagger.Module
import dagger.Provides

import nz.co.fenrevel.categorymanager.FenreVelCategoryManager
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.categorymanager.data.ConsumerValues
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.categorymanager.refresher.CategoryRefresher
import nz.co.fenrevel.categorymanager.refresher.NoOpCategoryRefresher
import nz.co.fenrevel.categorymanager.refresher.FenreVelCategoryRefresher
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.fenrevel.dagger.util.ApplicationMode
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

import okhttp3.OkHttpClient

@Module
@Instrumented
object CategoryManagerModule {

    /**
     * Taken from the Database binding, so resolving a CategoryDao forces the Database provider
     * (and its first-run seeding) to run first.
     */
    @Provides
    fun provideCategoryDao(database: Database): CategoryDao = database.categoryDao()

    @Provides
    fun provideCategoryManagerPreferences(
        appPreferences: AppPreferences
    ): CategoryManagerPreferences {
        return CategoryManagerPreferences(appPreferences = appPreferences)
    }

    /**
     * The DAO arrives as a Lazy, so neither the DAO nor the database behind it is created until
     * the manager first calls get() on it.
     */
    @Provides
    fun provideCategoryManager(
        categoryRefresher: CategoryRefresher,
        categoryDao: Lazy<CategoryDao>,
        logger: Logger
    ): CategoryManager {
        // Ids are kept as strings and handed unchanged to the manager; several carry leading zeros
        // (for example "0031"), which would be lost if they were converted to numbers (0031
        // becomes 31). The list mixes four- and six-digit ids and is matched exactly as written.
        val ignoredCategories = listOf(
            "1484",
            "1261",
            "6987",
            "8556",
            "8554",
            "8555",
            "2949",
            "0031",
            "8552",
            "1954",
            "6232",
            "2983",
            "2902",
            "3930",
            "3931",
            "8531",
            "8530",
            "4041",
            "4042",
            "4043",
            "4044",
            "4045",
            "4046",
            "4047",
            "4048",
            "4052",
            "4053",
            "4050",
            "4049",
            "4051",
            "8532",
            "9142",
            "9148",
            "9134",
            "9136",
            "9135",
            "5594",
            "5595",
            "5596",
            "5597",
            "9427",
            "9434",
            "5294",
            "9441",
            "5295",
            "9473",
            "9475",
            "9462",
            "0036",
            "2975",
            "5296",
            "9593",
            "9334",
            "1349",
            "0098",
            "6327",
            "0091",
            "9375",
            "2291",
            "3394",
            "3523",
            "8945",
            "3400",
            "0100",
            "5745",
            "9017",
            "9120",
            "7279",
            "339903",
            "339904",
            "339905",
            "423302"
        )
        // Arguments are positional, so their order must match the FenreVelCategoryManager
        // constructor.
        return FenreVelCategoryManager(categoryDao, logger, ignoredCategories, categoryRefresher)
    }

    /**
     * The OkHttpClient and RoomDatabase arrive as Lazy, so the test-mode branch below returns
     * without ever creating either; the real refresher also gets them only as deferred handles.
     */
    @Provides
    fun provideCategoryRefresher(
        applicationMode: ApplicationMode,
        environmentPreferences: EnvironmentPreferences,
        categoryPreferences: CategoryManagerPreferences,
        okHttpClient: Lazy<OkHttpClient>,
        logger: Logger,
        database: Lazy<RoomDatabase>
    ): CategoryRefresher {

        // Returning early skips building the consumer credentials and the network-backed refresher
        // entirely.
        if (applicationMode == ApplicationMode.UiTestingActive) {
            return NoOpCategoryRefresher()
        }
        // The consumer key and secret are packaged into ConsumerValues and passed to the real
        // refresher for its requests.
        val consumerLogin = ConsumerValues(
            key = "YOUR_CONSUMER_KEY",
            secret = "YOUR_CONSUMER_SECRET"
        )
        // The refresher writes through the generic RoomDatabase binding rather than the app's
        // Database type, so both bindings must be available in the graph.
        return FenreVelCategoryRefresher(
            environmentPreferences = environmentPreferences,
            okHttpClient = okHttpClient,
            consumerValues = consumerLogin,
            categoryPreferences = categoryPreferences,
            database = database,
            logger = logger
        )
    }
}
