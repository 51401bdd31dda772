/*
 * Holds one news article read by kotlinx.serialization from capitalised JSON keys. Equality,
 * hashing and text are written by hand over all five fields, the private id included.
 */
package nz.co.fenrevel.motorshome.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Instrumented
@Serializable
class Article(
    private val id: String = UUID.randomUUID().toString(),
    @SerialName("Title") val title: String,
    @SerialName("Description") val description: String,
    @SerialName("Url") val contentUrl: String?,
    @SerialName("ImageUrl") val imageUrl: String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Article) {
            return false
        }

        // When the JSON has no id, each decode gets a fresh random UUID, so two articles decoded
        // from identical JSON compare unequal here.
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (description != other.description) {
            return false
        }
        if (contentUrl != other.contentUrl) {
            return false
        }
        if (imageUrl != other.imageUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result: Int = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        // A null URL adds 0, which keeps hashing consistent with equals, since equals treats two
        // null URLs as equal.
        result = 31 * result + (contentUrl?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Article(id=$id, title=$title, description=$description, contentUrl=$contentUrl, imageUrl=$imageUrl)"
    }
}
