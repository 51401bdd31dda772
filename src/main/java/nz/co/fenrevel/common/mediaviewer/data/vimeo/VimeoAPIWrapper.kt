package nz.co.fenrevel.common.mediaviewer.data.vimeo

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nz.co.fenrevel.common.util.VideoUtil

import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reads a Vimeo video's player configuration (its playable streams and still frames) from the
 * player host that [VideoUtil.Vimeo] builds the video URLs on, through the app's HTTP client.
 */
class VimeoAPIWrapper(
    okHttpClientBuilder: OkHttpClient.Builder,
    private val objectMapper: ObjectMapper
) {
    private val client: OkHttpClient = okHttpClientBuilder.build()

    /**
     * The streams and still frames of one Vimeo video.
     *
     * @property videoUrl The stream to play: HLS when offered, else the largest progressive file
     * @property fullSizeImageUrl The largest still frame
     * @property thumbnailImageUrl The smallest still frame
     */
    data class VimeoVideo(
        val videoUrl: String?,
        val fullSizeImageUrl: String?,
        val thumbnailImageUrl: String?
    )

    /**
     * Fetches the configuration of the video at [videoUrl] (a player URL or a bare Vimeo id).
     *
     * @throws IOException when the request fails or the server answers with an error
     */
    suspend fun getVideo(videoUrl: String): VimeoVideo = withContext(Dispatchers.IO) {
        val videoId = VideoUtil.Vimeo.urlToId(videoUrl) ?: videoUrl
        val request = Request.Builder()
            .url("${VideoUtil.Vimeo.createVideoUrl(videoId)}/config")
            .get()
            .build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Vimeo config for $videoId failed with HTTP ${response.code}")
            }
            val body = response.body?.string() ?: throw IOException("Vimeo config for $videoId is empty")
            parse(objectMapper.readTree(body))
        }
    }

    private fun parse(config: JsonNode): VimeoVideo {
        val files = config.path("request").path("files")
        val hls = files.path("hls")
        val defaultCdn = hls.path("default_cdn").asText(null)
        val hlsUrl = defaultCdn?.let { hls.path("cdns").path(it).path("url").asText(null) }
            ?: hls.path("cdns").elements().asSequence().mapNotNull { it.path("url").asText(null) }.firstOrNull()
        val progressiveUrl = files.path("progressive").elements().asSequence()
            .maxByOrNull { it.path("width").asInt() }
            ?.path("url")?.asText(null)

        // Still frames are keyed by their width, plus a "base" entry.
        val thumbs = config.path("video").path("thumbs").fields().asSequence()
            .mapNotNull { (width, url) -> width.toIntOrNull()?.let { it to url.asText() } }
            .sortedBy { it.first }
            .map { it.second }
            .toList()

        return VimeoVideo(
            videoUrl = hlsUrl ?: progressiveUrl,
            fullSizeImageUrl = thumbs.lastOrNull(),
            thumbnailImageUrl = thumbs.firstOrNull()
        )
    }
}
