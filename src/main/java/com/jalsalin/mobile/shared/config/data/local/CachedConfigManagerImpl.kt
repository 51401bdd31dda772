/*
 * Loads the app config from fuseConfig.json inside dirPath and keeps the first successful read in
 * memory, so later getConfig calls skip disk IO. retrieveConfig reads on StoreDispatcher and turns
 * each failure into a CachedConfigManagerResult, and getConfig keeps only a Success. save encodes
 * with the injected Json and overwrites that same file.
 */
package com.jalsalin.mobile.shared.config.data.local

import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.logger.FuseLogger
import com.jalsalin.mobile.shared.StoreDispatcher
import java.io.File
import java.io.IOException
import kotlinx.coroutines.withContext
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

internal class CachedConfigManagerImpl(
    private val dirPath: String,
    private val json: Json,
) : CachedConfigManager {

    private val configFileName: String = "fuseConfig.json"

    /**
     * Stays null until a read succeeds; a failed read leaves it null, so the next getConfig call
     * goes back to the disk.
     */
    private var config: FuseAppConfig? = null

    override suspend fun getConfig(): FuseAppConfig? {
        if (config != null) return config

        when (val retrieveConfigResult = retrieveConfig()) {
            is CachedConfigManagerResult.Success ->
                config = retrieveConfigResult.config

            else -> {
                // failed to get config
            }
        }

        return config
    }

    private suspend fun retrieveConfig(): CachedConfigManagerResult = withContext(StoreDispatcher) {
        try {
            val configJson = getCachedConfigFile(dirPath).readText()
            val config = Json.decodeFromString<FuseAppConfig>(configJson)

            return@withContext CachedConfigManagerResult.Success(config)
        } catch (e: IOException) {
            FuseLogger.warn("Cached config file IO exception : ${e.localizedMessage}")
            return@withContext CachedConfigManagerResult.FileDoesNotExist
        } catch (e: MissingFieldException) {
            FuseLogger.warn("Cached config file is missing fields : ${e.localizedMessage}")
            return@withContext CachedConfigManagerResult.FileParseFailed
        } catch (e: SerializationException) {
            FuseLogger.warn(
                "Cached config file deserialization failure : ${e.localizedMessage}"
            )
            return@withContext CachedConfigManagerResult.FileParseFailed
        }
    }

    override suspend fun save(config: FuseAppConfig) = withContext(StoreDispatcher) {
        val contentsToWriteToDisk = json.encodeToString(config)
        val file = getCachedConfigFile(dirPath)
        file.writeText(contentsToWriteToDisk)
        FuseLogger.debug("Saved config to file ${file.path}")
    }

    private fun getCachedConfigFile(dirPath: String) =
        File(dirPath, configFileName)
}
