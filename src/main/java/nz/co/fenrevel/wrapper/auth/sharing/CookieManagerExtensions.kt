/*
 * Reads and writes the idsrv cookie for a domain in the platform cookie store, treating an empty
 * value as absent in both directions.
 */
package nz.co.fenrevel.wrapper.auth.sharing

import android.webkit.CookieManager

fun CookieManager.getIdsrv(domain: String): String? {
    val cookie = getCookie(domain) ?: return null

    // For "a=1; idsrv=abc=", the matching part splits once into " idsrv" and "abc=", so the value
    // keeps its trailing "=".
    return cookie
        .split(";")
        .firstOrNull { it.contains("idsrv=") }
        ?.split("=", limit = 2)
        ?.last()
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
}

fun CookieManager.setIdsrv(domain: String, idsrv: String) {
    if (idsrv.isNotEmpty())
        setCookie(domain, "idsrv=$idsrv")
}
