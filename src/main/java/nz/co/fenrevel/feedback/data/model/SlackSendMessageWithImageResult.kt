/*
 * Models the JSON reply to a request that posts a message with an image, as nested
 * kotlinx.serialization data classes that a decoder fills from the outside in: the result holds an
 * optional file, the file an optional shares block, and that block a list of channel entries. Each
 * @SerialName maps a snake_case JSON key onto a camelCase property, and the classes hold no logic
 * or shared state.
 */
package nz.co.fenrevel.feedback.data.model

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ok has no default, so its key must be present for decoding to succeed, while error and file fall
 * back to null when their keys are absent.
 */
@Serializable
@Instrumented
data class SlackSendMessageWithImageResult(
  val error: String? = null,
  val file: File? = null,
  val ok: Boolean
) {
    /**
     * Every property defaults to null, so a reply carrying any subset of these keys still decodes.
     */
    @Serializable
  @Instrumented
  data class File(
    val channels: List<String>? = null,
    @SerialName("comments_count")
    val commentsCount: Int? = null,
    val created: Int? = null,
    @SerialName("display_as_bot")
    val displayAsBot: Boolean? = null,
    val editable: Boolean? = null,
    @SerialName("external_type")
    val externalType: String? = null,
    val filetype: String? = null,
    val groups: List<String>? = null,
    @SerialName("has_rich_preview")
    val hasRichPreview: Boolean? = null,
    val id: String? = null,
    @SerialName("image_exif_rotation")
    val imageExifRotation: Int? = null,
    val ims: List<String?>? = null,
    @SerialName("is_external")
    val isExternal: Boolean? = null,
    @SerialName("is_public")
    val isPublic: Boolean? = null,
    @SerialName("is_starred")
    val isStarred: Boolean? = null,
    val mimetype: String? = null,
    val mode: String? = null,
    val name: String? = null,
    @SerialName("original_h")
    val originalH: Int? = null,
    @SerialName("original_w")
    val originalW: Int? = null,
    val permalink: String? = null,
    @SerialName("permalink_public")
    val permalinkPublic: String? = null,
    @SerialName("pretty_type")
    val prettyType: String? = null,
    @SerialName("public_url_shared")
    val publicUrlShared: Boolean? = null,
    val size: Int? = null,
    val timestamp: Int? = null,
    val title: String? = null,
    @SerialName("url_private")
    val urlPrivate: String? = null,
    @SerialName("url_private_download")
    val urlPrivateDownload: String? = null,
    val user: String? = null,
    val username: String? = null,
    val shares: Shares? = null
  ) {
        // Unlike the File properties, public has no default value, so its key is required during
        // decoding even though its value may be null.
        @Serializable
    @Instrumented
    data class Shares(
      @SerialName("public")
      val public: Public?
    ) {
            /**
             * Only the list under the one literal key on channel is read into this class.
             */
            @Serializable
      @Instrumented
      data class Public(
        // Shares are keyed by the id of the channel the message was posted to
        @SerialName("C05B7T1T893")
        val channel: List<Channel>?
      ) {
                /**
                 * No property here has a default, so every key must appear in each channel entry,
                 * though any value may be null.
                 */
                @Serializable
        @Instrumented
        data class Channel(
          @SerialName("channel_name")
          val channelName: String?,
          @SerialName("reply_count")
          val replyCount: Int?,
          @SerialName("reply_users")
          val replyUsers: List<String>?,
          @SerialName("reply_users_count")
          val replyUsersCount: Int?,
          @SerialName("team_id")
          val teamId: String?,
          val ts: String?
        )
      }
    }
  }
}
