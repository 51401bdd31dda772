/*
 * Returns the instavid_url fragment argument, or null when the arguments or that key are absent.
 */
package nz.co.fenrevel.fenrevel.feature.instavid360

val Instavid360Fragment.INSTAVID_ID: String?
    get() = arguments?.getString("instavid_url")
