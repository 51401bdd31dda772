/*
 * Holds Bundles under generated integer keys in a ten-entry LRU memory cache, and spills evicted
 * entries to files under the app cache directory. put returns a fresh key. get takes the entry out
 * of memory, or reads and deletes its file, so each key is normally read back once. Memory
 * pressure at or above TRIM_MEMORY_RUNNING_CRITICAL pushes every entry to disk. If setting up the
 * cache directory throws, disk spilling is switched off and later evicted entries are dropped.
 */
package nz.co.fenrevel.fenrevel.util

import android.content.ComponentCallbacks2
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import androidx.collection.LruCache
import io.reactivex.Observable
import nz.co.fenrevel.logging.api.Logger
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.system.measureNanoTime

class SearchAdapterStateRepository(trimMemoryCallback: Observable<Int>, private val context: Context, private val logger: Logger) {
    init {
        // Errors from the trim signal are only logged.
        trimMemoryCallback.subscribe({ trimMemory(it)}, { Timber.e(it)})
    }

    private val keyGenerator = AtomicInteger()

    private val memoryCache = object: LruCache<Int, Bundle>(10) {
        var enabled = true
        // Also called for explicit removals, but only real evictions are written to disk, so the
        // remove in get does not create files.
        override fun entryRemoved(evicted: Boolean, key: Int, oldValue: Bundle, newValue: Bundle?) {
            if (enabled && evicted) {
                logger.log(Log.DEBUG, "SearchAdapterStateRepository", "entry %s evicted from memory cache, storing to file cache", key.toString())
                val stop = measureNanoTime {
                    // The Bundle is flattened to bytes through Parcel marshalling, and the file
                    // holds exactly those bytes.
                    val parcel = Parcel.obtain()
                    parcel.writeBundle(oldValue)
                    val byteArray = parcel.marshall()
                    parcel.recycle()
                    writeToDiskCache(key, byteArray)
                }
                logger.log(Log.VERBOSE, "SearchAdapterStateRepository", "storing to file cache took %d ms", TimeUnit.NANOSECONDS.toMillis(stop))
            }
        }
    }

    private var cacheDirectory: File? = null

    /**
     * The directory is set up only once. The first call deletes files left from earlier runs,
     * except the file named by keyToIgnore, so a first call made by a read keeps the file it is
     * about to load.
     */
    private fun getCacheDirectory(keyToIgnore: Int? = null): File {
        if (cacheDirectory == null) {
            cacheDirectory = File(context.cacheDir, "SearchAdapterStateRepository")
            logger.log(Log.DEBUG, "SearchAdapterStateRepository", "creating temp cache directory - ignoring ${keyToIgnore?.toString() ?: "nothing" }")
            try {
                cacheDirectory?.walkBottomUp()
                    ?.filter {it.name != keyToIgnore?.toString()}
                    ?.forEach {it.delete()}
                cacheDirectory?.mkdir()
            } catch (e: Exception) {
                //something has gone wrong with the filesystem, so stop using the file cache
                logger.logException(Log.ERROR, "SearchAdapterStateRepository", e)
                memoryCache.enabled = false
            }
        }
        return cacheDirectory!!
    }

    private fun writeToDiskCache(key: Int, byteArray: ByteArray) {
        try {
            File(getCacheDirectory(), key.toString()).writeBytes(byteArray)
        } catch (e: IOException) {
            logger.logException(Log.WARN, "SearchAdapterStateRepository", e)
        }
    }

    private fun getFromDiskCache(key: Int): ByteArray? {
        val file = File(getCacheDirectory(key), key.toString())
        logger.log(Log.DEBUG, "SearchAdapterStateRepository", "reading entry %s from disk cache cache", key.toString())
        var byteArray: ByteArray? = null
        // A missing or unreadable file yields null.
        if (file.exists() && file.canRead()) {
            try {
                byteArray = file.readBytes()
                // Deleted once read, so an entry that was spilled to disk can be loaded only once.
                file.delete()
            } catch (e: IOException) {
                logger.logException(Log.WARN, "SearchAdapterStateRepository", e)
            }
        }
        return byteArray
    }

    fun put(bundle: Bundle): Int {
        // Keys count up from 0, so two puts never share a key.
        val key = keyGenerator.getAndIncrement()
        memoryCache.put(key, bundle)
        return key
    }

    fun get(key: Int, classLoader: ClassLoader): Bundle? {
        var bundle = memoryCache[key]
        if (bundle != null) {
            // Removal makes the read one-shot. This is not an eviction, so nothing is written to
            // disk.
            memoryCache.remove(key)
        } else {
            val stop = measureNanoTime {
                val byteArray = getFromDiskCache(key)
                // Returns from get itself, skipping the timing log.
                if (byteArray == null) return null
                val parcel = Parcel.obtain()
                parcel.unmarshall(byteArray, 0, byteArray.size)
                // Rewinds the parcel, because unmarshall leaves the position at the end of the
                // data.
                parcel.setDataPosition(0)
                bundle = parcel.readBundle(classLoader)
                parcel.recycle()
            }
            logger.log(Log.VERBOSE, "SearchAdapterStateRepository", "reading from file cache took %d ms", TimeUnit.NANOSECONDS.toMillis(stop))
        }
        return bundle
    }

    internal fun trimMemory(level: Int) {
        // Evicting everything sends each entry through entryRemoved, which moves them all to
        // files.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) { memoryCache.evictAll() }
    }
}
