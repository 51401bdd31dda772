/*
 * Downloads the app config with a Ktor GET on ApplicationDispatcher and decodes the JSON body into
 * FuseAppConfig. Every failure is logged and becomes null: a thrown request error, a status
 * outside 2xx, or a body that cannot be converted. Callers therefore get either a config or null.
 */
package com.jalsalin.mobile.shared.config.data.remote

import com.jalsalin.mobile.shared.ApplicationDispatcher
import com.jalsalin.mobile.shared.config.internal.FuseAppConfig
import com.jalsalin.mobile.shared.logger.FuseLogger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.serialization.ContentConvertException
import java.io.IOException
import kotlinx.coroutines.withContext

internal class RemoteConfigClientImpl(
    private val tenantCode: String,
    private val tagId: String,
    private val httpClient: HttpClient
) : RemoteConfigClient {

    override suspend fun getConfig(forceUpdate: Boolean): FuseAppConfig? {
        // The tenant code and tag id become path segments, so tenantCode "abc" with tagId "t1"
        // requests /app/abc/config/t1/config_v1.json on the host.
        val url = "https://cdnapp.example/app/$tenantCode/config/$tagId/config_v1.json"

        return withContext(ApplicationDispatcher) {
            val response: HttpResponse? = try {
                val request = httpClient.prepareRequest {

                    url(url)
                    contentType(ContentType.Application.Json)

                    headers {
                        // The request headers depend on forceUpdate through forceUpdateHeaders.
                        forceUpdateHeaders(forceUpdate)
                    }

                    method = HttpMethod.Get
                }

                request.execute()
            } catch (e: IOException) {
                FuseLogger.error("Ktor: IOException : ${e}")
                null
            } catch (e: Exception) {
                FuseLogger.error("Ktor: Exception : ${e}")
                null
            }

            return@withContext if (response == null) {
                FuseLogger.error("Ktor: Unknown error, possible network request failure")
                null
            } else if (!response.status.isSuccess()) {
                FuseLogger.error("Http: Server error, status code = " +
                        "${response.status.value}")
                null
            } else {
                return@withContext try {
                    response.body<FuseAppConfig>()
                } catch (e: ContentConvertException) {
                    FuseLogger.error("Ktor: ContentConvertException : ${e}")
                    null
                } catch (e: Exception){
                    FuseLogger.error("Ktor: Exception : ${e}")
                    null
                }
            }
        }
    }
}
