/*
 * Reads the required parameter name; throws when arguments or the key are missing.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.singleselect

inline val SingleSelectFragment.parameterName: String
    get() = arguments!!.getString("parameterName") ?: throw IllegalStateException()
