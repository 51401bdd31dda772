/*
 * Declares one module-wide regex for host-like strings that contain auth, test and cutely.
 */
package nz.co.fenrevel.fenrevel.util.webview

import kotlin.text.Regex

internal val AUTH_HOST_OTHERS = Regex("auth.\\w+.test.cutely.\\w+")
