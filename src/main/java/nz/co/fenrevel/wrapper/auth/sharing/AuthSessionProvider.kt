/*
 * Shares a signed-in session with other apps through a read-only content provider. A subclass
 * supplies the authority and a suspend function that fetches the session, and query answers only
 * the "session" path. Other paths return null, and every write or type call throws.
 */
package nz.co.fenrevel.wrapper.auth.sharing

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.net.Uri

import kotlinx.coroutines.runBlocking

abstract class AuthSessionProvider : ContentProvider() {

    private val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    init {
        uriMatcher.addURI(getSessionAuthority(), "session", SESSION_URI_PATH)
    }

    abstract fun getSessionAuthority(): String
    abstract suspend fun retrieveSharedSession(): SharedSession

    override fun onCreate(): Boolean {
        /* no-op */
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        return when (uriMatcher.match(uri)) {
            // runBlocking holds the calling thread until retrieveSharedSession finishes; a
            // NotAvailable result still returns an empty cursor, not null.
            SESSION_URI_PATH -> runBlocking { retrieveSharedSession().toCursor() }
            else -> null
        }
    }

    override fun getType(uri: Uri): String = unsupported()
    override fun insert(uri: Uri, values: ContentValues?): Uri = unsupported()
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = unsupported()
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = unsupported()

    private fun unsupported(): Nothing = throw IllegalStateException("Function not supported")

    companion object {
        private const val SESSION_URI_PATH = 0

        fun getSessionContentUri(sessionAuthority: String): Uri = Uri.parse("content://$sessionAuthority/session")
    }
}
