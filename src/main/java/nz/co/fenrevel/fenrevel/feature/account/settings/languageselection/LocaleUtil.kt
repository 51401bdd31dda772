package nz.co.fenrevel.fenrevel.feature.account.settings.languageselection

import java.util.Locale

object LocaleUtil {

    /**
     * Order is kept, so the finders return the first match, for example "mi" finds the Māori
     * entry.
     */
    val supportedAppLocales = listOf(
        AppLocale(Locale("en", "nz"), "English"),
        AppLocale(Locale("mi", "nz"), "Māori")
    )

    val supportedLocales : List<Locale>
        get() = supportedAppLocales.map { it.locale }

    /**
     * Find the supported AppLocale instance that matches the given code [languageCode].
     */
    fun findByLanguageCode(languageCode: String) : AppLocale? {
        // Compares the language only; both entries share the country "nz", so the country plays no
        // part.
        return supportedAppLocales.find { it.locale.language == languageCode }
    }

    /**
     * Find the supported AppLocale instance that matches the given [displayName].
     */
    fun findByDisplayName(displayName: String) : AppLocale? {
        // Exact, case-sensitive match on the label, including the macron in "Māori".
        return supportedAppLocales.find { it.displayName == displayName }
    }
}
