package nz.co.fenrevel.categorymanager.api.util

import android.util.Log
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.logging.api.Logger

@Instrumented
object CategoryUtil {

    @JvmStatic
    fun String.mCatToInt(): Int? {
        return try {
            // Splits on dashes, drops trailing blank segments and parses the last one, so "1-2-3-"
            // gives 3; a non-numeric segment yields null instead of throwing.
            this.split("-").dropLastWhile { it.isBlank() }.lastOrNull()?.toInt()
        } catch (ex: NumberFormatException) {
            null
        }
    }

    fun String.mcatContainsCategoryId(categoryId: String): Boolean {
        // True only when a whole dash-separated segment equals categoryId, so "12" does not match
        // inside "1-123-".
        return this.split(Regex("-")).dropLastWhile { it.isEmpty() }.toTypedArray().any { it == categoryId }
    }

    /**
     * Normalises a category Id to the MCAT/TMCAT format. If the category string passed in is an invalid category
     * identifier (not a basic category string or not in MCAT/TMCAT format), the input is considered invalid and null
     * will be returned.
     *
     * @param categoryMcat - a category string that is to be normalised to a MCAT/TMCAT.
     * It is expected that the category string is either a basic category string or is already in MCAT/TMCAT format.
     *
     * @param categoryManager - an instance of a CategoryManager
     *
     * @param logger - an instance of a logger interface that conforms to the interface in a:logging
     *
     * @return the normalised category string (or the input if already normalised) or null if the input is an invalid
     * category string.
     */
    fun normaliseMCat(categoryMcat: String?, categoryManager: CategoryManager, logger: Logger): String? {
        when {
            categoryMcat.isNullOrBlank() -> {
                // Do nothing - return null
                return null
            }
            // "0" is rejected as invalid before any lookup is attempted.
            categoryMcat == "0" -> {
                logger.log(
                    Log.WARN,
                    this::class.java.name,
                    "Invalid category string '$categoryMcat'."
                )
                return null
            }
            // A trailing dash marks an MCAT/TMCAT string, which is returned unchanged without
            // looking it up.
            categoryMcat.endsWith("-") -> {
                // No normalisation required, return as-is.
                return categoryMcat
            }
            else -> {
                // This is likely to be a category ID
                logger.log(
                    Log.WARN,
                    this::class.java.name,
                    "The category string ('%s') is not in MCAT format (doesn't end with a dash).",
                    categoryMcat
                )
                // Blocks the calling thread until the category lookup returns, so this must not
                // run where blocking is disallowed.
                val category = categoryManager.blockingGetCategoryByCategoryId(categoryMcat)
                // An ID the category manager does not know yields null rather than the raw input.
                return if (category == null) {
                    // Log the fact that we have an invalid category string!
                    logger.log(
                        Log.WARN,
                        this::class.java.name,
                        String.format("The category string ('%s') is invalid.", categoryMcat)
                    )
                    null
                } else {
                    // Normalise to MCAT
                    category.mcat
                }
            }
        }
    }
}
