/*
 * Singleton UI event carrying no data; every reference shares one instance.
 */
package nz.co.fenrevel.koru.sell.viewmodel

object None: UIEvent()
