/*
 * Builds the shared JSON configuration and the Ktor HTTP client that uses it. The Json from
 * createJson is passed into createHttpClient for content negotiation, and the client also caches
 * responses and sends Ktor's log lines to FuseLogger. The logging level is read from FuseLogger
 * only while the client is being built, so a later change of FuseLogger's level does not affect a
 * client that already exists.
 */
package com.jalsalin.mobile.shared.di

import com.jalsalin.mobile.shared.logger.FuseLogLevel
import com.jalsalin.mobile.shared.logger.FuseLogger

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

internal fun createJson(): Json {
    return Json {
        ignoreUnknownKeys = true
        // Lenient mode lets relaxed syntax through, such as unquoted keys and string values.
        isLenient = true
        prettyPrint = true
    }
}

internal fun createHttpClient(httpClientEngine: HttpClientEngine, json: Json): HttpClient {
    return HttpClient(httpClientEngine) {
        install(ContentNegotiation) {
            json(json)
        }
        install(HttpCache)
        install(Logging) {
            val logLevel = FuseLogger.logLevel
            // Only verbose logging forwards HTTP traffic to the logger
            level = when (logLevel) {
                FuseLogLevel.VERBOSE -> LogLevel.INFO
                FuseLogLevel.DEBUG -> LogLevel.NONE
                FuseLogLevel.INFO -> LogLevel.NONE
                FuseLogLevel.WARNING -> LogLevel.NONE
                FuseLogLevel.ERROR -> LogLevel.NONE
            }
            logger = object : Logger {
                override fun log(message: String) {
                    // This reads the Logging plugin's level at each call. So the VERBOSE case maps
                    // to INFO and reaches FuseLogger.info, while NONE drops the message.
                    when (level) {
                        LogLevel.ALL -> FuseLogger.debug(message)
                        LogLevel.INFO -> FuseLogger.info(message)
                        LogLevel.HEADERS -> FuseLogger.debug(message)
                        LogLevel.BODY -> FuseLogger.debug(message)
                        LogLevel.NONE -> return
                    }
                }
            }
        }
    }
}
