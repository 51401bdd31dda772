package nz.co.fenrevel.koru.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.newrelic.agent.android.instrumentation.Instrumented
import com.apollographql.apollo.api.missingField

/**
 * Handles the photo variant, which carries a single required nested photoValue object.
 */
@Instrumented
object `AttributeValueImpl_ResponseAdapter$OnPhotoAttributeValue` : Adapter<AttributeValue.OnPhotoAttributeValue> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AttributeValue.OnPhotoAttributeValue {
        var photoValue: AttributeValue.PhotoValue? = null

        // Unknown names end the loop through the else branch, which leaves photoValue null if its
        // key never appeared.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> photoValue = AttributeValueImpl_ResponseAdapter.PhotoValue.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // photoValue is mandatory: an absent key goes to missingField instead of returning an
        // instance without a photo.
        if (photoValue == null) {
            missingField(reader, "photoValue")
        }
        return AttributeValue.OnPhotoAttributeValue(photoValue = photoValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AttributeValue.OnPhotoAttributeValue) {
        // obj() without nullable() expects a non-null value; there is no JSON null form for this
        // field.
        writer.name("photoValue")
        AttributeValueImpl_ResponseAdapter.PhotoValue.obj().toJson(writer, customScalarAdapters, value.photoValue)
    }

    private val RESPONSE_NAMES = listOf("photoValue")
}
