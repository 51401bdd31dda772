/*
 * Pairs a Locale with the name shown for it, with value equality over both fields, so the same
 * locale under two names gives unequal instances.
 */
package nz.co.fenrevel.fenrevel.feature.account.settings.languageselection

import java.util.Locale

class AppLocale(val locale: Locale, val displayName: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppLocale) return false

        if (locale != other.locale) return false
        if (displayName != other.displayName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locale.hashCode()
        // Mixes both fields with the usual 31 multiplier, so instances that are equal share a
        // hash.
        result = 31 * result + displayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppLocale(locale=$locale, displayName=$displayName)"
    }

}
