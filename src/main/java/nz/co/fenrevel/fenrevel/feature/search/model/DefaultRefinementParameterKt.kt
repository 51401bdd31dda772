/*
 * Checks for a category refinement whose subtitle is exactly "Root".
 */
@file:JvmName("DefaultRefinementParameterKt")

package nz.co.fenrevel.fenrevel.feature.search.model

fun DefaultRefinementParameter.isCategoryRoot() = type == DefaultRefinementParameter.RefinementType.CATEGORY && subtitle == "Root"
