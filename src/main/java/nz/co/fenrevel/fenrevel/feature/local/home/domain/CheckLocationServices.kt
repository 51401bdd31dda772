/*
 * Data-free view event; being a Kotlin object, every use shares one instance.
 */
package nz.co.fenrevel.fenrevel.feature.local.home.domain

object CheckLocationServices : LocalSearchViewEvent()
