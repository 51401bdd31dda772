/*
 * Reads back the keys written by StoreFragmentArgumentsBuilder. storePath throws when either the
 * arguments or the path are missing.
 */
package nz.co.fenrevel.fenrevel.feature.store.presentation

import android.os.Bundle

val StoreFragment.storePath: String
    get() = arguments!!.getString("extra_store_path") ?: throw IllegalStateException()

val StoreFragment.searchParams: Bundle?
    get() = arguments?.getBundle("extra_search_params")
