/*
 * Keeps a local category table in step with a server catalogue and answers category lookups from
 * the Room database. The two public refresh entry points share one mutex and hand off to a private
 * routine. That routine downloads on the IO dispatcher using the stored ETag, replaces every
 * category row in a single transaction, saves the new ETag and records the check time. A progress
 * dialog may be shown on the main thread during a non-silent refresh, and it is dismissed however
 * the refresh ends. Lookups wrap DAO rows in Category and come in blocking, Rx Maybe and
 * suspending forms.
 */
package nz.co.fenrevel.fenrevel.manager

import android.app.ProgressDialog
import android.content.Context
import android.util.Log

import androidx.room.EmptyResultSetException

import dagger.Lazy

import io.reactivex.Maybe

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import nz.co.fenrevel.catalogue.updater.CatalogueCallResult
import nz.co.fenrevel.catalogue.updater.CatalogueUpdater
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.database.room.blockingGetMainThread
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences
import nz.co.fenrevel.fenrevel.util.LogUtil
import nz.co.fenrevel.wrapper.network.ApiEnvironment
import nz.co.fenrevel.wrapper.network.environment.persistence.EnvironmentPreferences

import okhttp3.OkHttpClient

/**
 * Dependencies are injected from the app component in init, so an instance can only be built once
 * that component exists.
 */
class CategoryManager {

    @Inject
    internal lateinit var database: Lazy<Database>

    @Inject
    internal lateinit var appPreferences: AppPreferences

    @Inject
    internal lateinit var environmentPreferences: EnvironmentPreferences

    @Inject
    internal lateinit var okHttpClient: Lazy<OkHttpClient>

    /**
     * The environment is read once, on first use, and then cached, so later changes to the
     * selected environment do not reach this instance.
     */
    private val apiEnvironment: ApiEnvironment by lazy { environmentPreferences.selectedEnvironment }

    /**
     * Set by getCategoryUpdateDialog and cleared by dismissCategoryUpdateDialog, so a dialog lives
     * for a single refresh only.
     */
    private var categoryUpdateDialog: ProgressDialog? = null

    /**
     * Kotlin's Mutex is not reentrant, so the private refresh does not lock again; it relies on
     * its callers already holding this lock.
     */
    private val mutex = Mutex()

    init {
        FenreVelApp.instance.component.inject(this)
    }

    suspend fun refreshCategories(context: Context?, forceRefresh: Boolean) {
        mutex.withLock {
            // This path never checks the interval and is never silent, so it always downloads and
            // may show the dialog; forceRefresh here only drops the stored ETag.
            refreshCategories(context, false, forceRefresh)
        }
    }

    @JvmOverloads
    suspend fun refreshCategoriesIfNeeded(context: Context?, forceRefresh: Boolean = false) {
        mutex.withLock {
            // Here forceRefresh only skips the interval check; the refresh still runs silently and
            // still sends the stored ETag.
            if (forceRefresh || categoriesRequireRefreshing()) {
                refreshCategories(context, true, false)
            }
        }
    }

    suspend private fun refreshCategories(context: Context?, silent: Boolean, forceRefresh: Boolean) {
        LogUtil.log(Log.DEBUG, TAG, "refreshing categories")

        // A forced refresh sends an empty ETag in place of the stored one.
        val oldETag = if (forceRefresh) "" else appPreferences.getCategoryETAG()

        LogUtil.log(Log.DEBUG, TAG, "Loading categories from the server - etag: %s", oldETag)

        withContext(Dispatchers.IO) {
            try {
                val updater = CatalogueUpdater(apiEnvironment.url, "YOUR_CONSUMER_KEY", "YOUR_CONSUMER_SECRET", oldETag, okHttpClient.get())
                val result = updater.downloadCategories()

                // A null result is logged as not modified: no dialog appears, no rows change and
                // the saved ETag stays.
                if (result != null) {
                    val startTime = System.nanoTime()

                    // The dialog appears only after a download has actually returned data, and
                    // only when the caller is not silent and gave a context.
                    if (!silent && context != null) {
                        withContext(Dispatchers.Main) {
                            showCategoryUpdateDialog(context)
                        }
                    }
                    LogUtil.log(Log.INFO, TAG, "Categories downloaded, updating database")

                    insertCategories(result)

                    LogUtil.log(Log.INFO, TAG, "Saving category etag %s", result.etag)
                    // The ETag is saved only after insertCategories returns, so if the insert
                    // throws, the catch skips this line and the old ETag is kept.
                    appPreferences.setCategoryETAG(result.etag)

                    LogUtil.log(Log.VERBOSE, TAG, "Download took %d ms", TimeUnit.NANOSECONDS.toMillis(result.downloadDuration))
                    LogUtil.log(Log.VERBOSE, TAG, "Parse took %d ms", TimeUnit.NANOSECONDS.toMillis(result.parseDuration))
                    // startTime was taken after the download, so this figure covers showing the
                    // dialog plus the delete and inserts.
                    LogUtil.log(Log.VERBOSE, TAG, "Drop and inserts took %d ms", TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime))
                } else {
                    LogUtil.log(Log.INFO, TAG, "Categories not modified")
                }
            } catch (ex: Exception) {
                // Failures are logged and swallowed; callers get no signal that the refresh
                // failed.
                LogUtil.logException(Log.WARN, TAG, ex)
            } finally {
                // This runs on every path, even when no dialog was shown, because a null context
                // only reads back the cached dialog.
                withContext(Dispatchers.Main) {
                    dismissCategoryUpdateDialog()
                }
            }
        }

        // Set after every attempt, including not-modified and failed ones, so a failure also
        // delays the next interval-based refresh by the full interval.
        appPreferences.setCategoryLastCheckedTime(System.currentTimeMillis())
    }

    /**
     * Wraps deleting all the categories and inserting the new ones in a transaction.
     */
    private fun insertCategories(updateResult: CatalogueCallResult) {
        database.get().openHelper.writableDatabase.apply {
            try {
                beginTransaction()

                // Defer foreign key enforcement until the transaction is committed.
                // Note: this is specific to SQLite.
                execSQL("PRAGMA defer_foreign_keys = TRUE")

                // Every row is removed before any insert, so the table ends up holding exactly the
                // downloaded set once the transaction commits.
                execSQL("DELETE FROM `category`")
                for (args in updateResult.result.parameters) {
                    // The same SQL statement runs once for each argument set in the result.
                    execSQL(updateResult.result.request, args)
                }

                // Without this call, endTransaction rolls back and the old rows stay in place.
                setTransactionSuccessful()
            } finally {
                // Commit or rollback the transaction
                endTransaction()
                // Do a Write Ahead Logging checkpoint, writing the changes to the database file
                query("PRAGMA wal_checkpoint(FULL)").close()
            }
        }
    }

    private fun showCategoryUpdateDialog(context: Context?) {
        getCategoryUpdateDialog(context)?.let {
            // The isShowing check stops a second show, and any exception from show is ignored so a
            // display failure cannot abort the refresh.
            if (!it.isShowing) {
                try {
                    it.show()
                } catch (ignored: Exception) {
                }
            }
        }
    }

    private fun dismissCategoryUpdateDialog() {
        getCategoryUpdateDialog(null)?.let {
            if (it.isShowing) {
                try {
                    it.dismiss()
                } catch (ignored: Exception) {
                }
            }
        }
        // Clearing the cache makes the next refresh build a fresh dialog bound to the context it
        // is given.
        categoryUpdateDialog = null
    }

    /**
     * The dialog is cached until it is dismissed, so each refresh binds it to the context that
     * was passed in.
     */
    private fun getCategoryUpdateDialog(context: Context?): ProgressDialog? {
        var localCategoryUpdateDialog = categoryUpdateDialog
        // A dialog is only created when a context is given; with a null context the cached dialog,
        // or null, is returned.
        if (localCategoryUpdateDialog == null && context != null) {
            localCategoryUpdateDialog = ProgressDialog(context).apply {
                setTitle("")
                setMessage(context.getString(R.string.updating_categories))
                setCancelable(true)
            }

            categoryUpdateDialog = localCategoryUpdateDialog
        }

        return localCategoryUpdateDialog
    }

    private suspend fun categoriesRequireRefreshing(): Boolean {
        val lastCheckTime = appPreferences.getCategoryLastCheckedTime()
        // For example, a last check at 1,000,000 ms plus 30 minutes (1,800,000 ms) gives
        // 2,800,000, and a refresh is needed only once the current time is strictly above that.
        val updateDate = lastCheckTime + TimeUnit.MINUTES.toMillis(CATEGORY_REFRESH_INTERVAL_MINUTES.toLong())
        val currentDate = System.currentTimeMillis()
        val result = currentDate > updateDate
        LogUtil.log(Log.DEBUG, TAG, "updateDate='%d', currentDate='%d', refresh=%s", lastCheckTime, System.currentTimeMillis(), result)
        return result
    }

    /**
     * Returns null for a null mcat and, after logging, when the lookup throws
     * NoSuchElementException.
     */
    fun blockingGetCategoryByMcat(mcat: String?): Category? {
        if (mcat != null) {
            try {
                return database.get().categoryDao().getCategory(mcat).blockingGetMainThread()
            } catch (e: NoSuchElementException) {
                LogUtil.logException(Log.WARN, TAG, e)
            }
        }
        return null
    }

    fun getCategoryByMcat(mcat: String): Maybe<Category> {
        LogUtil.log(Log.DEBUG, TAG, "getCategoryByMcat: %s", mcat)
        // Each row emitted by the DAO is wrapped in a new Category.
        return database.get().categoryDao().getCategoryByMcat(mcat).map { Category(it) }
    }

    fun getCategoryById(id: Int): Maybe<Category> {
        LogUtil.log(Log.DEBUG, TAG, "getCategoryById: %d", id)
        return database.get().categoryDao().getCategoryById(id).map { Category(it) }
    }
    /**
     * A null from the DAO becomes null here; otherwise the row is wrapped in Category.
     */
    suspend fun getCategoryByMcatSuspending(mcat: String): Category? {
        database.get().categoryDao().getCategoryByMcatSuspending(mcat)?.let {
            return Category(it)
        }
        return null
    }

    suspend fun getCategoryByIdSuspending(id: Int): Category {
        return Category(database.get().categoryDao().getCategoryByIdSuspending(id))
    }

    suspend fun getCategoryByRawPathSuspending(rawPath: String): Category? {
        database.get().categoryDao().getCategoryByRawPathSuspending(rawPath)?.let {
            return Category(it)
        }
        return null
    }

    /**
     * This is a plain substring test, so "5000-" matches at any position in mcat.
     */
    fun isJobsCategory(mcat: String): Boolean {
        return mcat.contains("5000-")
    }

    companion object {

        private const val TAG = "CategoryManager"

        private const val CATEGORY_REFRESH_INTERVAL_MINUTES = 30

        /**
         * Public, so other classes can check a category code against this list.
         */
        val excludedCategoriesForSell = listOf(
            "1484", "1261", "6987", "8556", "8554", "8555", "2949", "8552", "1954", "6232", "2983", "2902", "3930",
            "3931", "8531", "8530", "4041", "4042", "4043", "4044", "4045", "4046", "4047", "4048", "4052", "4053",
            "4050", "4049", "4051", "8532", "9142", "9148", "9134", "9136", "9135", "5594", "5595", "5596", "5597",
            "9427", "9434", "5294", "9441", "5295", "9473", "9475", "9462", "0036", "2975", "5296", "9593", "9334",
            "1349", "0098", "6327", "0091", "9375", "2291", "3394", "3523", "8945", "3400", "0100", "5745", "9017",
            "9120", "7279", "339903", "339904", "339905", "423302"
        )

        private val excludedCategoriesForBuyerProtection = listOf(
            "0036", "6327", "1273", "0098", "6092", "8805", "8806", "8804", "8803", "2065", "2103", "2167", "9427",
            "5294", "9434", "5295", "9441", "9452", "9462", "9469", "9470", "9473", "9475", "9499", "9498", "1349",
            "8698", "1261", "2948", "6987", "0030", "0031", "1954", "2902", "2983", "0268", "3930", "1255", "3931",
            "8531", "8530", "1260", "4041", "8532"
        )

        // Instance provided by the app component
        @JvmStatic
        val instance: CategoryManager
            get() = FenreVelApp.instance.component.categoryManager
    }

    /**
     * Both exception types lead to null; for EmptyResultSetException the cause is logged when
     * there is one, otherwise the exception itself.
     */
    fun blockingGetCategoryByCategoryId(categoryId: String): Category? {
        return try {
            database.get().categoryDao().getCategory(categoryId).blockingGetMainThread()
        } catch (e: EmptyResultSetException) {
            LogUtil.logException(Log.ERROR, TAG, e.cause ?: e)
            null
        } catch (e: NoSuchElementException) {
            LogUtil.logException(Log.ERROR, TAG, e)
            null
        }
    }

    fun blockingGetRootCategoriesWithoutMotorsPropertyJobs(): List<Category> {
        val list = mutableListOf<Category>()
        // Blocks the calling thread until the DAO returns, then copies each row into a new
        // Category in a new mutable list.
        database.get().categoryDao().getRootCategoriesWithoutMotorsPropertyJobs().blockingGetMainThread().forEach {
            list.add(Category(it))
        }
        return list
    }
}
