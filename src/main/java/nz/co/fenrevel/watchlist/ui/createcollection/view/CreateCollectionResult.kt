package nz.co.fenrevel.watchlist.ui.createcollection.view

import android.os.Bundle
import androidx.core.os.bundleOf
import nz.co.fenrevel.watchlist.extensions.FragmentResultContract

/**
 * What the create collection sheet hands back when it closes.
 */
sealed class CreateCollectionResult {
    data class Success(val collectionId: String) : CreateCollectionResult()

    object Failure : CreateCollectionResult()
}

/**
 * Carries a [CreateCollectionResult] as a fragment result: the new collection's id, or no id when
 * creation failed.
 */
object CreateCollectionResultContract : FragmentResultContract<CreateCollectionResult> {
    private const val KEY_COLLECTION_ID = "collectionId"

    override val requestKey: String = "CreateCollectionResult"

    override fun toBundle(result: CreateCollectionResult): Bundle = when (result) {
        is CreateCollectionResult.Success -> bundleOf(KEY_COLLECTION_ID to result.collectionId)
        CreateCollectionResult.Failure -> Bundle()
    }

    override fun fromBundle(bundle: Bundle): CreateCollectionResult =
        bundle.getString(KEY_COLLECTION_ID)
            ?.let { CreateCollectionResult.Success(it) }
            ?: CreateCollectionResult.Failure
}
