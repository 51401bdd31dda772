/*
 * Immutable value holding a name, a description, an image URL and a target URL.
 */
package nz.co.fenrevel.fenrevel.feature.home.motors.presentation.home.viewmodel.data

data class Feature(
    val name: String,
    val description: String,
    val imageUrl: String,
    val url: String
)
