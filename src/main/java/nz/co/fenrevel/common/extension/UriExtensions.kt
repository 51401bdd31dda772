package nz.co.fenrevel.common.extension

import android.net.Uri

/**
 * The query parameters of the URI, their names in snake case (see [toLowerCasePlusUnderscore]);
 * a name without a value is left out, and of names that become the same key the last wins.
 */
fun Uri.extractQueryParametersAsSnakeCase(): HashMap<String, String> {
    val parameters = hashMapOf<String, String>()
    queryParameterNames.forEach { name ->
        getQueryParameter(name)?.let { value -> parameters[name.toLowerCasePlusUnderscore()] = value }
    }
    return parameters
}
