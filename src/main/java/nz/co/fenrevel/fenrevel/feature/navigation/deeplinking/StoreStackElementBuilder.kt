/*
 * Turns a deep-link URI string into a stack element for StoreFragment. Parsing waits until
 * buildStackElement runs, so a malformed string fails there rather than at construction. The last
 * path segment becomes the store key, and each query parameter is copied as a string into the
 * search params.
 */
package nz.co.fenrevel.fenrevel.feature.navigation.deeplinking

import android.net.Uri
import android.os.Bundle
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragment
import nz.co.fenrevel.fenrevel.feature.store.presentation.StoreFragmentArgumentsBuilder

@Parcelize
class StoreStackElementBuilder(private val data: String) : StackElementBuilder<StoreFragment>() {

    private fun createBundle(): Bundle {
        val uri = Uri.parse(data)
        // For example, a URI ending in /stores/shop-a?sort=new yields shop-a here and sort=new
        // below.
        val storeUrl = uri.lastPathSegment ?: throw IllegalArgumentException("invalid store path $data")
        val queryParams = Bundle().apply {
            uri.queryParameterNames.forEach { name ->
                putString(name, uri.getQueryParameter(name))
            }
        }
        return StoreFragmentArgumentsBuilder(storeUrl)
            .setSearchParams(queryParams)
            .buildArguments()
    }

    override fun buildStackElement() = StackElement(
        bundle = createBundle(),
        fragmentClass = StoreFragment::class.java,
    )
}
