// Stands in for com.franmontiel:LocaleChanger (not served): holds the locale the user picked and
// makes it the process default, so contexts created after it (e.g. on activity recreate) use it.
package com.franmontiel.localechanger

import java.util.Locale

object LocaleChanger {
    @Volatile
    private var locale: Locale? = null

    @JvmStatic
    fun setLocale(locale: Locale) {
        this.locale = locale
        Locale.setDefault(locale)
    }

    /** The picked locale, or null before one was set. */
    @JvmStatic
    fun getLocale(): Locale? = locale
}
