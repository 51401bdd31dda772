// Stands in for Attachment of Stream Chat Android v5 (io.getstream:stream-chat-android-* v5 is not served at any version the build can use):
// an attachment of a chat message, with the extra data the server sent for it.
package io.getstream.chat.android.client.models

public data class Attachment(
    var extraData: MutableMap<String, Any> = mutableMapOf(),
)
