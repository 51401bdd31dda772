/*
 * Interface with one inject method that takes a SellingOptionsFragment; an implementing class
 * supplies the body.
 */
package nz.co.fenrevel.fenrevel.feature.account.sellingoptions

interface SellingOptionsComponent {

    fun inject(fragment: SellingOptionsFragment)
}
