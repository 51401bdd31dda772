package nz.co.fenrevel.fenrevel.manager

import android.content.Context
import android.util.Log
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import kotlin.io.FileAlreadyExistsException
import nz.co.fenrevel.logging.api.LogUtil
import nz.co.fenrevel.fenrevel.fragment.shipping.courierTemplate.BookingCourierTemplate
import nz.co.fenrevel.wrapper.util.ObjectMapperUtil

/**
 * A manager for booking courier template for a selected purchase.
 */
@Instrumented
object BookingTemplateManager {

    /**
     * A lazily created object mapper.
     */
    private val mapper: ObjectMapper by lazy {
        val mapper = ObjectMapper()
        ObjectMapperUtil.configureObjectMapper(mapper)
        mapper
    }

    /**
     * Get the directory to store the cache files.
     */
    private fun storeDirectory(context: Context): File {
        // Each template lives in a file named after its purchase id inside this directory.
        val directory = File(context.filesDir, "bookingTemplate")
        try {
            // mkdirs reports failure by returning false rather than throwing, so the catch only
            // handles exceptions such as a SecurityException.
            directory.mkdirs()
        } catch (e: Exception) {
            LogUtil.logException(Log.ERROR, TAG, e)
        }
        return directory
    }

    /**
     * Check whether booking courier template exists.
     *
     * @param context    current Context
     * @param purchaseId the purchase id to get booking courier template for.
     * @return           true if template exists. Otherwise, false.
     */
    fun bookingCourierTemplateExists(context: Context, purchaseId: Int): Boolean {
        val f = File(
                storeDirectory(context),
                purchaseId.toString()
        )
        return f.exists()
    }

    /**
     * Retrieve template for the selected purchase. If does not exist yet, create a new one.
     *
     * @param context    current Context
     * @param purchaseId the purchase id to get booking courier template for.
     * @return           a BookingCourierTemplate.
     */
    fun retrieveTemplate(context: Context, purchaseId: Int): BookingCourierTemplate {
        // A missing, unreadable or undecodable file gives null here, and a new template is used in
        // its place.
        var template = getBookingCourierTemplate(context, purchaseId)
        if (template == null) {
            template = BookingCourierTemplate()
            // If the template has been newly created, set Seller is available by default.
            template.sellerAvailable = true
        }
        // The id is always set from the argument, overwriting whatever id the stored file held.
        template.purchaseId = purchaseId
        return template
    }

    /**
     * Create template cache file.
     *
     * @param context    current Context
     * @param purchaseId the purchase id to get booking courier template for.
     * @return           A Disposable of the file.
     */
    fun createTemplateCacheFile(context: Context, purchaseId: Int): Disposable {
        val f = File(
                storeDirectory(context),
                purchaseId.toString())
        // Throws when the file already exists; callers should check bookingCourierTemplateExists
        // first.
        if (f.exists()) {
            throw FileAlreadyExistsException(f, null, "Booking template file already exists")
        } else {
            // Create the file now so that a save made straight afterwards finds it
            f.createNewFile()
            return Disposables.disposed()
        }
    }

    /**
     * Save a BookingTemplate to persistent storage.
     *
     * @param context                Our current context.
     * @param bookingCourierTemplate The BookingCourierTemplate being saved.
     */
    fun saveTemplate(context: Context, bookingCourierTemplate: BookingCourierTemplate) {
        saveBookingCourierTemplate(context, bookingCourierTemplate.purchaseId, bookingCourierTemplate)
    }

    /**
     * Delete a BookingTemplate from persistent storage.
     *
     * @param context                Our current context.
     * @param bookingCourierTemplate The BookingCourierTemplate being deleted.
     */
    fun deleteTemplate(context: Context, bookingCourierTemplate: BookingCourierTemplate): Boolean {
        val f = File(storeDirectory(context), bookingCourierTemplate.purchaseId.toString())
        return f.delete()
    }

    /**
     * Delete what was saved previously for BookAnything purchase. (Saved id was -1)
     *
     * @param context  Our current context.
     */
    fun deleteBookAnythingTemplate(context: Context) : Boolean {
        // The BookAnything template was stored under purchase id -1, so its file is named "-1".
        val f = File(storeDirectory(context), "-1")
        return f.delete()
    }

    /**
     * Save a BookingCourierTemplate to the file system, if its file already exists.
     *
     * @param context  A context for accessing the file system.
     * @param purchaseId The purchase id, used as the file name.
     * @param courierTemplate The template being saved.
     */
    private fun saveBookingCourierTemplate(
            context: Context,
            purchaseId: Int,
            courierTemplate: BookingCourierTemplate) {
        // Saving only writes to a file that already exists; createTemplateCacheFile must be called
        // first or the template is silently dropped.
        if (bookingCourierTemplateExists(context, purchaseId)) {
            // Run this on the io thread because objectmapper depends on I/O operations
            Schedulers.io().scheduleDirect {
                try {
                    mapper.writeValue(File(storeDirectory(context), purchaseId.toString()), courierTemplate)
                } catch (jpe: JsonProcessingException) {
                    LogUtil.logException(Log.WARN, TAG, jpe)
                } catch (ioe: IOException) {
                    LogUtil.log(Log.WARN, TAG, "Couldn't save object: %s", ioe.message)
                }
            }
        }
    }

    /**
     * Deserialise the requested BookingTemplate from the file system.
     *
     * @param context    A Context we can pass to the file system.
     * @param purchaseId The purchase id, used as the file name.
     * @return The deserialised BookingCourierTemplate from the file system.
     */
    private fun getBookingCourierTemplate(context: Context, purchaseId: Int): BookingCourierTemplate? {
        val file = File(storeDirectory(context), purchaseId.toString())
        return if (file.exists() && file.canRead()) {
            try {
                mapper.readValue(file, BookingCourierTemplate::class.java)
            } catch (e: Exception) {
                LogUtil.logException(Log.ERROR, TAG, e)
                null
            }
        } else
            null

    }

    private const val TAG = "BookingTemplateManager"

}
