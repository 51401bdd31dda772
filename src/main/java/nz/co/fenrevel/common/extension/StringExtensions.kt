package nz.co.fenrevel.common.extension

import java.util.Locale

/**
 * The camel-case name in lower snake case, e.g. "categoryId" and "CategoryId" give "category_id".
 */
fun String.toLowerCasePlusUnderscore(): String =
    replace(Regex("(?<=[a-z0-9])([A-Z])"), "_$1").lowercase(Locale.ROOT)
