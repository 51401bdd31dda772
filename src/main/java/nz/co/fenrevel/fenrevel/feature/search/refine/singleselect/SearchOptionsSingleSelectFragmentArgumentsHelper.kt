/*
 * Reads SearchOptionsSingleSelectFragment arguments back by the builder's keys; both required
 * values throw when missing, and the optional value is null.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.singleselect

/**
 * Throws NullPointerException with no arguments and IllegalStateException without the key.
 */
inline val SearchOptionsSingleSelectFragment.parameterName: String
    get() = arguments!!.getString("parameterName") ?: throw IllegalStateException()

inline val SearchOptionsSingleSelectFragment.parameterExternalOptionsKey: String
    get() = arguments!!.getString("parameterExternalOptionsKey") ?: throw IllegalStateException()

inline val SearchOptionsSingleSelectFragment.initialParameterValue: String?
    get() = arguments?.getString("initialParameterValue")
