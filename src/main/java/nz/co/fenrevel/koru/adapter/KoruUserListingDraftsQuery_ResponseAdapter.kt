/*
 * Turns the JSON response of the user listing drafts query into typed data and back. Data reads
 * the top-level "userListingDrafts" array and hands each element to UserListingDraft. It does this
 * through an object-and-list wrapper, which supplies the array and the braces around each draft's
 * fields. Each fromJson walks the names in a loop, keeps what it recognises, and checks required
 * fields only after the loop ends.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.Instant
import nz.co.fenrevel.koru.KoruUserListingDraftsQuery

public object KoruUserListingDraftsQuery_ResponseAdapter {
    /**
     * Root adapter: the drafts list is required, but an empty array passes and yields an empty
     * list.
     */
    @Instrumented
    public object Data : Adapter<KoruUserListingDraftsQuery.Data> {
        private val RESPONSE_NAMES: List<String> = listOf("userListingDrafts")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                KoruUserListingDraftsQuery.Data {
            var _userListingDrafts: List<KoruUserListingDraftsQuery.UserListingDraft>? = null

            while(true) {
                // selectName gives the position of the name in RESPONSE_NAMES, and any result
                // other than 0 ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _userListingDrafts =
                            KoruUserListingDraftsQuery_ResponseAdapter.UserListingDraft.obj().list().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // missingField returns Nothing, so it can only throw. A response without
            // "userListingDrafts" fails the parse rather than giving a null list.
            val userListingDrafts = _userListingDrafts ?: missingField(reader, "userListingDrafts")

            return KoruUserListingDraftsQuery.Data(
                userListingDrafts = userListingDrafts
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: KoruUserListingDraftsQuery.Data
        ) {
            writer.name("userListingDrafts")
            KoruUserListingDraftsQuery_ResponseAdapter.UserListingDraft.obj().list().toJson(writer,
                    customScalarAdapters, value.userListingDrafts)
        }
    }

    @Instrumented
    public object UserListingDraft : Adapter<KoruUserListingDraftsQuery.UserListingDraft> {
        /**
         * Only these two names are matched, and the index that selectName returns picks the branch
         * below.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "updatedAt")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                KoruUserListingDraftsQuery.UserListingDraft {
            var _id: String? = null
            var _updatedAt: Instant? = null

            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _updatedAt = JavaInstantAdapter.nullable().fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // Worked case: {"id":"d7","updatedAt":null} sets _id to "d7" and leaves _updatedAt
            // null, giving UserListingDraft(id="d7", updatedAt=null). An absent updatedAt gives
            // the same result, while an absent id throws here.
            val id = _id ?: missingField(reader, "id")

            return KoruUserListingDraftsQuery.UserListingDraft(
                id = id,
                updatedAt = _updatedAt
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: KoruUserListingDraftsQuery.UserListingDraft
        ) {
            // Fields are written in a fixed order with no enclosing braces, because the obj()
            // wrapper used by Data opens and closes the object.
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("updatedAt")
            JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)
        }
    }
}
