/*
 * Holds the action, URI, extras, flags and MIME type that subclasses such as IntentEvent read when
 * building intents.
 */
package nz.co.fenrevel.fenrevel.util.navigation

import android.net.Uri
import android.os.Bundle

abstract class NavigationEvent private constructor(
    private val clazz: Class<*>?,
    val action: String,
    val uri: Uri?,
    val bundle: Bundle?,
    val intentFlag: Int?,
    val memeType: String?
) {
    /**
     * Subclasses can reach only this constructor, so clazz is null for them.
     */
    constructor(
        action: String,
        uri: Uri?,
        bundle: Bundle?,
        intentFlag: Int?,
        memeType: String?
    ) : this(null, action, uri, bundle, intentFlag, memeType)
}
