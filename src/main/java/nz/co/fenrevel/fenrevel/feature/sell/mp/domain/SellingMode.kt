/*
 * Names four selling modes: listing, editing, selling similar and relisting.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.domain

enum class SellingMode { LIST, EDIT, SELL_SIMILAR, RELIST }
