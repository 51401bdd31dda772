/*
 * Converts the draft-listings query's JSON response into its Kotlin model and back. Data reads a
 * list of drafts through UserListingDraft, which nests Photo, which in turn nests Urls. Each level
 * is wrapped with obj() to enter and leave a JSON object, and with list() or nullable() where the
 * field is an array or may be null. Each fromJson collects fields into local variables and builds
 * the model once the names run out. Each toJson writes the same fields in a fixed order.
 */
package nz.co.fenrevel.koru.adapter

import com.apollographql.adapter.core.JavaInstantAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourDraftListingsQuery
import java.time.Instant

public object YourDraftListingsQuery_ResponseAdapter {
  @Instrumented
  public object Data : Adapter<YourDraftListingsQuery.Data> {
    /**
     * selectName returns a name's position in this list, so the numbered when branches below must
     * follow the same order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
          "userListingDrafts",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourDraftListingsQuery.Data {
      var _userListingDrafts: List<YourDraftListingsQuery.UserListingDraft>? = null
      // Loops until selectName returns a value that matches no branch, which ends the field
      // reading; a key seen twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _userListingDrafts = UserListingDraft.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // userListingDrafts is required: if the key never appeared, the local stays null and
      // missingField is called instead of building Data, while an empty JSON array still gives an
      // empty list.
      return YourDraftListingsQuery.Data(
          userListingDrafts = _userListingDrafts ?: missingField(reader, "userListingDrafts"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: YourDraftListingsQuery.Data) {
      writer.name("userListingDrafts")
      // The obj().list() wrapper writes the array brackets and each draft's object braces around
      // UserListingDraft's fields.
      UserListingDraft.obj().list().toJson(writer, customScalarAdapters, value.userListingDrafts)
    }
  }

  @Instrumented
  public object Photo : Adapter<YourDraftListingsQuery.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "urls",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourDraftListingsQuery.Photo {
      var _urls: YourDraftListingsQuery.Urls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested urls object, so Urls.fromJson sees only its
          // own names.
          0 -> _urls = Urls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return YourDraftListingsQuery.Photo(
          urls = _urls ?: missingField(reader, "urls"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: YourDraftListingsQuery.Photo) {
      writer.name("urls")
      Urls.obj().toJson(writer, customScalarAdapters, value.urls)
    }
  }

  @Instrumented
  public object Urls : Adapter<YourDraftListingsQuery.Urls> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "medium",
          "large",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourDraftListingsQuery.Urls {
      var _medium: String? = null
      var _large: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _medium = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _large = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both sizes are required, so {"medium":"m.jpg"} with no large key reaches missingField for
      // large.
      return YourDraftListingsQuery.Urls(
          medium = _medium ?: missingField(reader, "medium"),
          large = _large ?: missingField(reader, "large"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: YourDraftListingsQuery.Urls) {
      writer.name("medium")
      StringAdapter.toJson(writer, customScalarAdapters, value.medium)

      writer.name("large")
      StringAdapter.toJson(writer, customScalarAdapters, value.large)
    }
  }

  @Instrumented
  public object UserListingDraft : Adapter<YourDraftListingsQuery.UserListingDraft> {
    /**
     * Positions 0 to 5 here match the branches in fromJson, from id through category.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
          "id",
          "title",
          "description",
          "photo",
          "updatedAt",
          "category",
      )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): YourDraftListingsQuery.UserListingDraft {
      var _id: String? = null
      var _title: String? = null
      var _description: String? = null
      var _photo: YourDraftListingsQuery.Photo? = null
      var _updatedAt: Instant? = null
      var _category: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only id is read with StringAdapter; the other five fields use nullable adapters, so a
          // JSON null or an absent key leaves them null without error.
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _photo = Photo.obj().nullable().fromJson(reader, customScalarAdapters)
          // updatedAt is a custom scalar decoded to Instant by JavaInstantAdapter, and nullable()
          // returns null for a JSON null without calling it.
          4 -> _updatedAt = JavaInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _category = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"id":"7","title":null} gives a draft with id "7" and every other field null,
      // while leaving out id reaches missingField.
      return YourDraftListingsQuery.UserListingDraft(
          id = _id ?: missingField(reader, "id"),
          title = _title,
          description = _description,
          photo = _photo,
          updatedAt = _updatedAt,
          category = _category,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: YourDraftListingsQuery.UserListingDraft) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("photo")
      // A null photo is written as a JSON null rather than as an object with urls.
      Photo.obj().nullable().toJson(writer, customScalarAdapters, value.photo)

      writer.name("updatedAt")
      JavaInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("category")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.category)
    }
  }
}
