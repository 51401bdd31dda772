package nz.co.fenrevel.common.util

import java.util.Locale

/**
 * The locale to format numbers and dates with.
 */
object LocaleUtil {

    private val fallback: Locale = Locale("en", "NZ")

    /**
     * The device's locale, or New Zealand English when the device reports none.
     */
    fun getSafeDefault(): Locale = Locale.getDefault().takeIf { it.language.isNotEmpty() } ?: fallback
}
