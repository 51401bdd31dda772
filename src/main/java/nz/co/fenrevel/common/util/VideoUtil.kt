package nz.co.fenrevel.common.util

import android.net.Uri

/**
 * Builds the URLs of videos and their images from the keys that listings carry, and reads the
 * keys back from URLs.
 */
object VideoUtil {

    object YouTube {
        fun createVideoUrl(key: String): String = "https://www.youtube.com/watch?v=$key"

        fun createFullSizeUrl(key: String): String = "https://img.youtube.com/vi/$key/hqdefault.jpg"

        fun createThumbnailUrl(key: String): String = "https://img.youtube.com/vi/$key/mqdefault.jpg"

        /**
         * The video id of a watch, short (youtu.be) or embed URL; null for anything else.
         */
        fun urlToId(url: String?): String? {
            val uri = url?.let(Uri::parse) ?: return null
            uri.getQueryParameter("v")?.takeIf { it.isNotEmpty() }?.let { return it }
            val segments = uri.pathSegments
            return when {
                uri.host?.endsWith("youtu.be") == true -> segments.firstOrNull()
                segments.size >= 2 && segments[0] in setOf("embed", "v", "shorts") -> segments[1]
                else -> null
            }
        }
    }

    object Vimeo {
        fun createVideoUrl(key: String): String = "https://player.vimeo.com/video/$key"

        /**
         * The numeric video id at the end of a Vimeo URL; null when there is none.
         */
        fun urlToId(url: String?): String? =
            url?.let(Uri::parse)?.pathSegments?.lastOrNull { segment -> segment.all { it.isDigit() } && segment.isNotEmpty() }
    }

    /**
     * Cloudflare Stream videos are given by their URL, https://HOST/VIDEO_ID/... .
     */
    object CloudFlare {
        fun createVideoUrl(url: String): String = "${baseUrl(url)}/manifest/video.m3u8"

        fun createThumbnailUrl(url: String): String = "${baseUrl(url)}/thumbnails/thumbnail.jpg"

        /** The scheme, host and video id of the URL. */
        private fun baseUrl(url: String): String {
            val uri = Uri.parse(url)
            val videoId = uri.pathSegments.firstOrNull() ?: return url.trimEnd('/')
            return "${uri.scheme}://${uri.authority}/$videoId"
        }
    }
}
