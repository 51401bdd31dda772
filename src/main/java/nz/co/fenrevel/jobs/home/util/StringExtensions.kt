package nz.co.fenrevel.jobs.home.util

/**
 * Transforms the string into sentence case with the first letter only being in upper case and
 * the rest of the letters following in lower case.
 */
fun String.toCapitalise(): String {
    // Lowercasing first means "hELLO wORLD" becomes "Hello world"; empty strings return empty.
    return lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }
}
