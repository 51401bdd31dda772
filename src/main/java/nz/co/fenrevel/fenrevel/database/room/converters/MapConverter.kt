/*
 * Room converters that store a HashMap<String, String> column as a Java-serialised byte array and
 * read it back. A null map or blob maps straight to null without touching any stream. Both
 * directions go through the private stream extensions below.
 */
package nz.co.fenrevel.fenrevel.database.room.converters

import androidx.room.TypeConverter
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@Instrumented
class MapConverter {
    @TypeConverter
    fun toMap(byteArray: ByteArray?): HashMap<String, String>? {
        return byteArray?.toObject()
    }

    @TypeConverter
    fun toByteArray(map: HashMap<String, String>?): ByteArray? {
        return map?.toByteArray()
    }

    @Throws(IOException::class)
    private fun Any.toByteArray(): ByteArray {
        val byteArrayOutputStream = ByteArrayOutputStream()

        ObjectOutputStream(byteArrayOutputStream).use { objectOutputStream ->
            objectOutputStream.writeObject(this)
            // Flush before taking the bytes so that any data still buffered inside the
            // ObjectOutputStream reaches the byte array.
            objectOutputStream.flush()

            return byteArrayOutputStream.toByteArray()
        }
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun <T> ByteArray.toObject() =
        ByteArrayInputStream(this).use {
            // The cast to T is unchecked, so a blob holding some other type fails later at the
            // caller, not here.
            ObjectInputStream(it).use { objectInputStream ->

                @Suppress("UNCHECKED_CAST")
                objectInputStream.readObject() as T
            }
        }
}
