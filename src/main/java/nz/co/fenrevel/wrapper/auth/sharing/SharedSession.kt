/*
 * Carries a session through a cursor. toCursor writes Available as one row of four named text
 * columns, with the icon as Base64 PNG, and writes NotAvailable as no rows. fromCursor reverses
 * this by reading the first row by column name and then closing the cursor. Both sides must keep
 * the same column names for a round trip to work.
 */
package nz.co.fenrevel.wrapper.auth.sharing

import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import java.io.ByteArrayOutputStream

import kotlin.io.use

sealed class SharedSession {
    object NotAvailable : SharedSession()

    data class Available(
        val memberName: String,
        val appName: String,
        val appIcon: Bitmap,
        val idsrv: String
    ) : SharedSession()

    fun toCursor(): Cursor {
        val cursor = MatrixCursor(columns)

        /**
         * NotAvailable fails this cast, leaving a cursor with the column names but no rows.
         */
        val available = this as? Available

        when {
            available == null -> Unit

            else -> {
                val row = arrayOf(
                    available.memberName,
                    available.appName,
                    available.appIcon.toBase64EncodedString(),
                    available.idsrv
                )

                cursor.addRow(row)
            }
        }
        return cursor;
    }

    companion object {
        private val columns = arrayOf(
            "member_name",
            "app_name",
            "app_icon",
            "idsrv"
        )

        fun fromCursor(cursor: Cursor?): SharedSession = when {
            // An empty cursor maps back to NotAvailable, matching what toCursor produces for
            // NotAvailable.
            cursor != null && cursor.count != 0 -> {
                cursor.moveToFirst()

                cursor.use {
                    val columnNames = it.columnNames.toList()

                    // Columns are found by name rather than position, so their order in the cursor
                    // does not matter.
                    Available(
                        memberName = it.getString(columnNames.indexOf("member_name")),
                        appName = it.getString(columnNames.indexOf("app_name")),
                        appIcon = it.getBitmap(columnNames.indexOf("app_icon")),
                        idsrv = it.getString(columnNames.indexOf("idsrv"))
                    )
                }
            }

            else -> NotAvailable.also { cursor?.close() }
        }

        private fun Cursor.getBitmap(index: Int): Bitmap {
            val imageBytes = Base64.decode(getString(index), Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
        }

        private fun Bitmap.toBase64EncodedString(): String = with(ByteArrayOutputStream()) {
            // PNG is lossless, so the quality value 100 has no effect and the icon survives the
            // round trip unchanged.
            compress(Bitmap.CompressFormat.PNG, 100, this)
            Base64.encodeToString(toByteArray(), Base64.DEFAULT)
        }
    }
}
