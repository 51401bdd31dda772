package nz.co.fenrevel.koru.mytrademe.data

import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

/**
 * Maps one item of a source's response to the listings it stands for (none, one or several).
 */
interface MyFenrevelListingsMapper<T> {
    fun map(input: T, sourceType: ListingsType): List<MyFenrevelListing>
}
