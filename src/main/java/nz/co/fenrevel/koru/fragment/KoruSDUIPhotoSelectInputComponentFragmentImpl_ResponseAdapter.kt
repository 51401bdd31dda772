/*
 * Converts the JSON of a photo-select input component to and from its Kotlin model, using Apollo
 * adapters. The top-level adapter reads the component's scalar fields and hands the nested "state"
 * object to State. State reads lists of Photo and Error. Error and LearnMoreLink first read
 * __typename, then rewind the same object and let a shared fragment adapter read it again. On
 * writing, each adapter emits its fields in a fixed order, and the obj() wrappers open and close
 * the JSON objects around them.
 */
package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.type.IconType
import nz.co.fenrevel.koru.type.adapter.IconType_ResponseAdapter

@Instrumented
object KoruSDUIPhotoSelectInputComponentFragmentImpl_ResponseAdapter {
  /**
   * Field names for the top-level component adapter. selectName returns a position in this list,
   * so the order must match the numbered branches in
   * KoruSDUIPhotoSelectInputComponentFragment.fromJson; inserting a name shifts every later index.
   * The nested adapters declare their own lists, which hide this one inside them.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "state",
    "awaitStateChange",
    "isEnabled",
    "isRequired",
    "label",
    "placeholder",
    "tooltip",
    "iconType",
    "maxPhotos",
    "allowDuplicateItems",
    "learnMoreLink",
  )

  /**
   * Adapter for learnMoreLink: the typename is kept beside a
   * KoruSDUIInformationLinkComponentFragment parsed from the very same JSON object, not from a
   * nested one.
   */
  object LearnMoreLink :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.LearnMoreLink> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.LearnMoreLink {
      var __typename: String? = null
      // Reads until selectName gives any result outside this list. If a name repeats, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Moves back to the start of this object so the fragment adapter can see every field,
      // including any the loop above passed over. Rewinding needs the object to be buffered, which
      // is why callers wrap this adapter with obj(true).
      reader.rewind()
      val koruSDUIInformationLinkComponentFragment =
          KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter.KoruSDUIInformationLinkComponentFragment.fromJson(reader,
          customScalarAdapters)
      // A missing __typename makes missingField throw instead of returning a partly filled model.
      return nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.LearnMoreLink(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIInformationLinkComponentFragment = koruSDUIInformationLinkComponentFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.LearnMoreLink
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written here, because the fragment adapter adds its fields into the object
      // already opened by the obj wrapper, right after __typename.
      KoruSDUIInformationLinkComponentFragmentImpl_ResponseAdapter.KoruSDUIInformationLinkComponentFragment.toJson(writer,
          customScalarAdapters, value.koruSDUIInformationLinkComponentFragment)
    }
  }

  /**
   * Adapter for one selected photo. Both fields are required, and it reads straight through with
   * no rewind, so callers wrap it with an unbuffered obj().
   */
  object Photo :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "photoId",
      "plusSize",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.Photo {
      var photoId: Long? = null
      var plusSize: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> photoId = LongAdapter.fromJson(reader, customScalarAdapters)
          1 -> plusSize = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"photoId": 7, "plusSize": "s"} becomes Photo(7, "s"), but leaving out
      // plusSize throws through missingField.
      return nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.Photo(
        photoId = photoId ?: missingField(reader, "photoId"),
        plusSize = plusSize ?: missingField(reader, "plusSize")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.Photo
    ) {
      writer.name("photoId")
      LongAdapter.toJson(writer, customScalarAdapters, value.photoId)
      writer.name("plusSize")
      StringAdapter.toJson(writer, customScalarAdapters, value.plusSize)
    }
  }

  /**
   * Adapter for one validation error. It follows the same read-typename, rewind, delegate pattern
   * as LearnMoreLink, with KoruSDUIErrorFragment reading the fields.
   */
  object Error :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.Error> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.Error {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding only works because State reads errors with Error.obj(true), which buffers each
      // element before this code runs.
      reader.rewind()
      val koruSDUIErrorFragment =
          KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.fromJson(reader,
          customScalarAdapters)
      return nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.Error(
        __typename = __typename ?: missingField(reader, "__typename"),
        koruSDUIErrorFragment = koruSDUIErrorFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.Error
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The error fragment's fields are written into the same object right after __typename.
      KoruSDUIErrorFragmentImpl_ResponseAdapter.KoruSDUIErrorFragment.toJson(writer,
          customScalarAdapters, value.koruSDUIErrorFragment)
    }
  }

  /**
   * Adapter for the component's current state. Only serverChangedState is required; photos, errors
   * and isValid may be absent or null.
   */
  object State :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.State> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "serverChangedState",
      "photos",
      "errors",
      "isValid",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.State {
      var serverChangedState: Boolean? = null
      var photos: List<nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.Photo>? = null
      var errors: List<nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.Error>? = null
      var isValid: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> serverChangedState = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Each list element is wrapped with obj() so the Photo adapter works inside its own
          // object, and nullable() lets an explicit JSON null become a null list.
          1 -> photos = Photo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // Error elements use obj(true) because Error.fromJson rewinds, and that needs each
          // element buffered first.
          2 -> errors = Error.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          3 -> isValid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"serverChangedState": true, "photos": []} gives State(true, [], null, null).
      // An input without serverChangedState throws instead.
      return nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.State(
        serverChangedState = serverChangedState ?: missingField(reader,
            "serverChangedState"),
        photos = photos,
        errors = errors,
        isValid = isValid
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.State
    ) {
      // Every field is written, including nulls, so a null list is written as an explicit JSON
      // null and not left out.
      writer.name("serverChangedState")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.serverChangedState)
      writer.name("photos")
      Photo.obj().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("errors")
      Error.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.errors)
      writer.name("isValid")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }

  /**
   * Adapter for the whole component. It uses the outer RESPONSE_NAMES, and the caller is expected
   * to supply the enclosing object, since only nested values are wrapped with obj() here.
   */
  object KoruSDUIPhotoSelectInputComponentFragment :
      Adapter<nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment {
      var id: String? = null
      var state: nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.State? = null
      var awaitStateChange: Boolean? = null
      var isEnabled: Boolean? = null
      var isRequired: Boolean? = null
      var label: String? = null
      var placeholder: String? = null
      var tooltip: String? = null
      var iconType: IconType? = null
      var maxPhotos: Int? = null
      var allowDuplicateItems: Boolean? = null
      var learnMoreLink: nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment.LearnMoreLink? = null
      while (true) {
        // Branch numbers are positions in the outer RESPONSE_NAMES. "state" and "learnMoreLink"
        // are read as nested objects, and every other field is a scalar or an enum.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> state = State.obj().fromJson(reader, customScalarAdapters)
          2 -> awaitStateChange = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> label = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> tooltip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // iconType is decoded through the generated IconType adapter, and nullable() turns a
          // JSON null into a null value.
          8 -> iconType = IconType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> maxPhotos = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> allowDuplicateItems = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because LearnMoreLink.fromJson rewinds the object, and
          // nullable() keeps a JSON null as a null link.
          11 -> learnMoreLink =
              LearnMoreLink.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eight fields go through missingField and fail the whole parse if absent: id, state,
      // awaitStateChange, isEnabled, isRequired, label, maxPhotos and allowDuplicateItems. The
      // other four (placeholder, tooltip, iconType and learnMoreLink) simply stay null.
      return nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment(
        id = id ?: missingField(reader, "id"),
        state = state ?: missingField(reader, "state"),
        awaitStateChange = awaitStateChange ?: missingField(reader, "awaitStateChange"),
        isEnabled = isEnabled ?: missingField(reader, "isEnabled"),
        isRequired = isRequired ?: missingField(reader, "isRequired"),
        label = label ?: missingField(reader, "label"),
        placeholder = placeholder,
        tooltip = tooltip,
        iconType = iconType,
        maxPhotos = maxPhotos ?: missingField(reader, "maxPhotos"),
        allowDuplicateItems = allowDuplicateItems
            ?: missingField(reader, "allowDuplicateItems"),
        learnMoreLink = learnMoreLink
      )
    }

    /**
     * Writes the fields in the same order as RESPONSE_NAMES, using the same adapter for each field
     * as fromJson, so output read back through fromJson gives an equal model.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: nz.co.fenrevel.koru.fragment.KoruSDUIPhotoSelectInputComponentFragment
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("state")
      // obj() opens and closes the nested state object around State.toJson, which writes only the
      // field names and values.
      State.obj().toJson(writer, customScalarAdapters, value.state)
      writer.name("awaitStateChange")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.awaitStateChange)
      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
      writer.name("isRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
      writer.name("label")
      StringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("tooltip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tooltip)
      writer.name("iconType")
      IconType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.iconType)
      writer.name("maxPhotos")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxPhotos)
      writer.name("allowDuplicateItems")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.allowDuplicateItems)
      writer.name("learnMoreLink")
      // obj(true) must match the read side, so that the link's __typename and its fragment fields
      // are written together in one object.
      LearnMoreLink.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.learnMoreLink)
    }
  }
}
