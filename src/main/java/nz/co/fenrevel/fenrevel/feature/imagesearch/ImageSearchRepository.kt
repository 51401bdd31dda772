/*
 * Runs an image search by scaling, JPEG-compressing and Base64-encoding a picture file into a
 * request, then sending it through the wrapper's photo API. The response's query string is split
 * into URL-decoded pairs, its category is normalised, and the result is wrapped with the search
 * API number. Resize height and the old-version flag come from the search sub-config, which is
 * read lazily on first use.
 */
package nz.co.fenrevel.fenrevel.feature.imagesearch

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import com.bumptech.glide.Glide
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Single
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.feature.search.config.SearchSubConfig
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.ImageSearchRequest
import nz.co.fenrevel.wrapper.model.response.ImageSearchResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLDecoder

@Instrumented
class ImageSearchRepository(
    private val wrapper: FenreVelWrapper,
    private val appConfig: RemoteConfig,
    private val context: Context,
) {

    private val searchConfig: SearchSubConfig? by lazy { appConfig.getSubConfig(SearchSubConfig::class) }

    /**
     * zip waits for both the encoded request and the first photo API. It returns the API call's
     * Single without running it, so flatMap subscribes to that call.
     */
    fun searchByImage(file: File): Single<ImageSearchResult> =
        Single.zip(
            getImageSearchBitmapSingle(file),
            wrapper.photoApiRx.firstOrError(),
        ) { request, photoApi ->
            photoApi.searchByImageRx(request)
        }
            .flatMap { it }
            .bodyOrError()
            .formatImageSearchResponse()
            .map { (intSearchApi, map) -> ImageSearchResult(intSearchApi, map) }

    private fun getImageSearchBitmapSingle(file: File): Single<ImageSearchRequest> {
        return Single.create<ImageSearchRequest> { emitter ->
            val imageResizeHeight = searchConfig?.imageResizeHeight ?: IMAGE_RESIZE_HEIGHT_FALLBACK
            // submit().get() blocks until Glide loads the bitmap. Width is height times 4/3, so
            // the 500 fallback gives 666 by 500 after truncation.
            val bitmap = Glide.with(context)
                .asBitmap()
                .load(file)
                .override((imageResizeHeight * ASPECT_RATIO).toInt(), imageResizeHeight.toInt())
                .centerCrop()
                .submit()
                .get()

            // These disposal checks between steps skip the remaining work and the emission once
            // the subscriber has gone.
            if (!emitter.isDisposed) {
                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESSION_QUALITY, byteArrayOutputStream)

                if (!emitter.isDisposed) {
                    val base64 = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP)

                    if (!emitter.isDisposed) {
                        emitter.onSuccess(
                            ImageSearchRequest().apply {
                                setPhotoData(base64)
                                setPreviousVersion(searchConfig?.useOldImageSearchVersion ?: false)
                            },
                        )
                    }
                }
            }
        }
    }

    @Suppress("ComplexMethod", "UNCHECKED_CAST")
    private fun Single<ImageSearchResponse>.formatImageSearchResponse(): Single<Pair<Int, Map<String, String>>> =
        this.map { response ->
            val intSearchApi = response.searchApi.toInt()
            // Each pair's key is the text before the first '=', and its value is the decoded text
            // after the last '='. So a=b=c maps a to c, a pair without '=' maps the key to itself,
            // and a repeated key keeps its last value.
            var queryStringData: Map<String, String?> = response.searchString.split('&')
                .associate { kv ->

                    val key = kv.split('=').first()
                    val value = URLDecoder.decode(
                        kv.split('=').last(),
                        "UTF-8",
                    )
                    key to value
                }

            if (queryStringData.containsKey("category")) {
                // The map is copied into a HashMap because the associate result is typed as
                // read-only.
                queryStringData = HashMap(queryStringData).apply {
                    // Empty segments are dropped, each remaining segment is left-padded to four
                    // digits, and a trailing dash is added. For example, 1-234- becomes
                    // 0001-0234-.
                    this["category"] = this["category"]
                        ?.split("-")
                        ?.asSequence()
                        ?.filter { it.isNotEmpty() }
                        ?.joinToString("-", postfix = "-") { categorySegment -> categorySegment.padStart(4, '0') }
                }
            }

            intSearchApi to (queryStringData as Map<String, String>)
        }

    companion object {
        private const val ASPECT_RATIO = 4f / 3f
        private const val COMPRESSION_QUALITY = 80
        /**
         * Used when the sub-config is missing or has no resize height.
         */
        private const val IMAGE_RESIZE_HEIGHT_FALLBACK = 500L
    }
}
