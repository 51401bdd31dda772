/*
 * Keeps a local category table in sync with a server catalogue by downloading with an ETag and
 * replacing the table's rows in one transaction. Both public entry points take the same mutex,
 * read the stored ETag and call the private refresh. That refresh downloads on the IO dispatcher,
 * may show a progress dialog on the main thread while rows are written, then saves the new ETag
 * and records the check time. The timed path does nothing until 30 minutes have passed since the
 * last check, while the explicit path always runs and can drop the ETag to force a full download.
 */
package nz.co.fenrevel.categorymanager.refresher

import android.app.ProgressDialog
import android.content.Context
import android.util.Log

import androidx.room.RoomDatabase

import com.newrelic.agent.android.instrumentation.Instrumented

import dagger.Lazy

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import nz.co.fenrevel.catalogue.updater.CatalogueCallResult
import nz.co.fenrevel.catalogue.updater.CatalogueUpdater
import nz.co.fenrevel.catalogue.updater.CategoryUrl
import nz.co.fenrevel.categorymanager.data.ConsumerValues
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

import okhttp3.OkHttpClient

@Instrumented
class FenreVelCategoryRefresher(
    private val environmentPreferences: EnvironmentPreferences,
    private val okHttpClient: Lazy<OkHttpClient>,
    private val consumerValues: ConsumerValues,
    private val categoryPreferences: CategoryManagerPreferences,
    private val database: Lazy<RoomDatabase>,
    private val logger: Logger,
    private val categoriesUrl: CategoryUrl = CategoryUrl.CategoriesUrl
) : CategoryRefresher {

    /**
     * Created only when a context is supplied on the non-silent path, and reset to null after
     * every dismissal so the next refresh builds a dialog bound to its own context.
     */
    private var categoryUpdateDialog: ProgressDialog? = null
    /**
     * Serialises refreshes so two callers can't interleave download, table delete and ETag write;
     * Mutex is not reentrant, so the private refresh must not lock it again.
     */
    private val mutex: Mutex = Mutex()

    /**
     * Read once on first use, so a later change to the selected environment is not seen by this
     * instance.
     */
    private val apiEnvironment: ApiEnvironment by lazy { environmentPreferences.selectedEnvironment }

    private suspend fun categoriesRequireRefreshing(): Boolean {
        // Check how long it has been since our last update
        // If we haven't updated for more than 30 minutes, then re-check.
        val updateDate = categoryPreferences.getCategoryLastCheckedTime()

        // If it has been more than 30 minutes since we last checked, then we will re-fetch categories
        // using the stored (old) ETAG.
        val minsLater = updateDate + TimeUnit.MINUTES.toMillis(30)
        // Example: a last check at 1,000,000 ms gives a threshold of 2,800,000 ms, and only a
        // current time above that returns true; exactly 30 minutes later does not count.
        val shouldCheck = System.currentTimeMillis() > minsLater

        logger.log(
            Log.DEBUG,
            "CategoryManagerRefresher",
            "updateDate='%d', currentDate='%d', refresh=%s",
            updateDate,
            System.currentTimeMillis(),
            shouldCheck
        )
        return shouldCheck
    }

    override suspend fun refreshCategoriesIfNeeded(context: Context?) {
        mutex.withLock {
            if (categoriesRequireRefreshing()) {
                // A missing ETag becomes an empty string, the same value a forced update sends.
                val currentCategoryETAG = categoryPreferences.getCategoryETAG() ?: ""
                // Timed refreshes are silent, so they never show the dialog, and they never force.
                refreshCategories(context, true, false, currentCategoryETAG)
            }
        }
    }

    override suspend fun refreshCategories(context: Context?, forceApiUpdate: Boolean) {
        mutex.withLock {
            val currentCategoryETAG = categoryPreferences.getCategoryETAG() ?: ""
            // Explicit refreshes may show the dialog when a non-null context is given.
            refreshCategories(context, false, forceApiUpdate, currentCategoryETAG)
        }
    }

    private suspend fun refreshCategories(
        context: Context?,
        updateSilently: Boolean,
        forceApiUpdate: Boolean,
        currentCategoryETAG: String
    ) {
        logger.log(Log.DEBUG, "CategoryManagerRefresher", "refreshing categories")

        // Handle the case where we're forcing an update.
        val existingEtag =
            if (forceApiUpdate) {
                ""
            } else {
                currentCategoryETAG
            }

        logger.log(Log.DEBUG, "CategoryManagerRefresher", "Loading categories from the server - etag: %s", existingEtag)
        withContext(Dispatchers.IO) {
            try {
                val updateResult: CatalogueCallResult? =
                    CatalogueUpdater(
                            environment = apiEnvironment.url,
                            consumerKey = consumerValues.key,
                            consumerValue = consumerValues.secret,
                            categoryUrl = categoriesUrl,
                            lastUpdate = existingEtag,
                            okHttpClient = okHttpClient.get()
                        )
                        .downloadCategories()
                // A null result is logged as not modified and leaves both the table and the stored
                // ETag untouched.
                updateResult?.let { r ->
                    val t1 = System.nanoTime()
                    if (!updateSilently && context != null) {
                        // Show a progress dialog until the database insert finishes.
                        withContext(Dispatchers.Main) { showCategoryUpdateDialog(context) }
                    }
                    logger.log(Log.INFO, "CategoryManagerRefresher", "Categories downloaded, updating database")
                    // Rows are written before the ETag is saved, so if the insert throws, the old
                    // ETag stays and the next refresh downloads again.
                    insertCategories(r)
                    logger.log(Log.INFO, "CategoryManagerRefresher", "Saving category etag %s", r.etag)
                    categoryPreferences.setCategoryETAG(r.etag)
                    logger.log(
                        Log.VERBOSE,
                        "CategoryManagerRefresher",
                        "Download took %d ms",
                        TimeUnit.NANOSECONDS.toMillis(r.downloadDuration)
                    )
                    logger.log(
                        Log.VERBOSE,
                        "CategoryManagerRefresher",
                        "Parse took %d ms",
                        TimeUnit.NANOSECONDS.toMillis(r.parseDuration)
                    )
                    logger.log(
                        Log.VERBOSE,
                        "CategoryManagerRefresher",
                        "Drop and inserts took %d ms",
                        TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t1)
                    )
                }
                    ?: logger.log(Log.INFO, "CategoryManagerRefresher", "Categories not modified")
            } catch (e: Exception) {
                // Failures are only logged; the last checked time is still updated below, so the
                // timed path waits another 30 minutes before retrying.
                logger.logException(Log.WARN, "CategoryManagerRefresher", e)
            } finally {
                // Runs after success, no change and failure alike; with no dialog present this
                // does nothing beyond clearing the field.
                withContext(Dispatchers.Main) { dismissCategoryUpdateDialog() }
            }
        }

        // Set after leaving the IO context, whatever the outcome of the download.
        categoryPreferences.setCategoryLastCheckedTime(System.currentTimeMillis())
    }

    /**
     * Replaces the whole category table inside one transaction, so readers see either the old rows
     * or the new ones.
     */
    private fun insertCategories(updateResult: CatalogueCallResult) {
        val openHelper = database.get().openHelper
        val db = openHelper.writableDatabase
        try {
            db.beginTransaction()

            // Defer foreign key checks until the transaction is committed.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            // If anything later throws, setTransactionSuccessful is skipped and endTransaction
            // rolls this delete back, keeping the old rows.
            db.execSQL("DELETE FROM `category`")

            // The same SQL statement runs once per parameter array in the result.
            updateResult.result.parameters.forEach { db.execSQL(updateResult.result.request, it) }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            // Forces a full WAL checkpoint after commit or rollback; the cursor is closed at once
            // because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
        }
    }

    /**
     * This needs to be lazily created when the activity is available.
     *
     * @return The [ProgressDialog] used to show information to the user.
     */
    private fun getCategoryUpdateDialog(context: Context?): ProgressDialog? {
        // Dismissal passes null, so from there this only returns an existing dialog and never
        // creates one.
        if (categoryUpdateDialog == null && context != null) {
            categoryUpdateDialog =
                ProgressDialog(context).also {
                    it.setTitle("")
                    it.setMessage("Updating categories…")
                    it.setCancelable(true)
                }
        }
        return categoryUpdateDialog
    }

    internal fun showCategoryUpdateDialog(context: Context) {
        val dialog = getCategoryUpdateDialog(context)
        // Show can throw when the context's window is gone; such errors are swallowed so the
        // refresh continues.
        if (dialog != null && !dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                // Nothing we can do here.
            }
        }
    }

    internal fun dismissCategoryUpdateDialog() {
        val dialog = getCategoryUpdateDialog(null)
        if (dialog != null && dialog.isShowing) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                // Nothing we can do here.
            }
        }
        // Cleared even if dismiss threw, so a stale dialog tied to an old context is never reused.
        categoryUpdateDialog = null
    }

    @Instrumented companion object
}
