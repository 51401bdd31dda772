package nz.co.fenrevel.wrapper.util

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.deser.std.DateDeserializers
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * The one Jackson set-up of the API models. The API names its keys in PascalCase ("ListingId"), so
 * a field `listingId` binds to "ListingId" unless it carries its own @JsonProperty name. Models are
 * bound through their fields only (any visibility): getters and setters are not properties, so
 * helpers such as `isClassified()` add no keys of their own.
 */
@Instrumented
object ObjectMapperUtil {

    /**
     * Dates travel in the API's "/Date(millis)/" form, optionally followed by a zone offset as in
     * "/Date(1514764800000+1300)/"; the millis are UTC, so the offset is not applied.
     */
    private val API_DATE = Regex("^/Date\\((-?\\d{1,19})([+-]\\d{4})?\\)/$")

    @JvmStatic
    fun configureObjectMapper(mapper: ObjectMapper) {
        mapper.propertyNamingStrategy = PropertyNamingStrategies.UPPER_CAMEL_CASE
        mapper.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE)
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
        mapper.setVisibility(PropertyAccessor.CREATOR, JsonAutoDetect.Visibility.ANY)
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL)
        // New keys from the server must not break older clients.
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        mapper.registerModule(SimpleModule("FenreVelApiDates").apply {
            addSerializer(Date::class.java, ApiDateSerializer())
            addDeserializer(Date::class.java, ApiDateDeserializer())
        })
    }

    /** Parses "/Date(millis)/"; any other form is left to Jackson's own date parsing. */
    @JvmStatic
    fun parseApiDate(value: String): Date? =
        API_DATE.matchEntire(value.trim())?.groupValues?.get(1)?.toLong()?.let { Date(it) }

    @JvmStatic
    fun formatApiDate(date: Date): String = "/Date(${date.time})/"

    private class ApiDateSerializer : StdSerializer<Date>(Date::class.java) {
        override fun serialize(value: Date, gen: JsonGenerator, provider: SerializerProvider) {
            gen.writeString(formatApiDate(value))
        }
    }

    private class ApiDateDeserializer : DateDeserializers.DateDeserializer() {
        override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Date? {
            if (p.currentToken == JsonToken.VALUE_STRING) {
                parseApiDate(p.text)?.let { return it }
            }
            return super.deserialize(p, ctxt)
        }
    }
}
