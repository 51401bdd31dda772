/*
 * A single-method callback that receives a title; callable as a lambda.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.activity

fun interface TitleListener {

    fun setTitle(title: CharSequence)
}
