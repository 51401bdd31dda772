/*
 * Holds composable lambdas that are each created once, keyed by their integer, and then reused.
 * They render AddressSuggestionPicker in three fixed states: Loading, Success with an empty list,
 * and Success with five items. Each state has a companion lambda that wraps it in TGSurface, and
 * there is also a search icon. Wrappers refer to the inner fields only inside their bodies, and
 * those bodies run after the object has set every field, so declaration order does not matter.
 */
package nz.co.fenrevel.addresspicker.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import nz.co.fenrevel.address_picker.R
import nz.co.fenrevel.addresspicker.data.model.AddressItem
import nz.co.fenrevel.chassis.Async
import nz.norbenex.compose.TGSurface
import nz.norbenex.compose.icons.TGIcon

object ComposableSingletonsAddressSuggestionPicker {
    /**
     * Wraps the Async.Loading picker declared further down in TGSurface.
     */
    private val lambda224378720 = composableLambdaInstance(224378720, false) @Composable {
        TGSurface {
            lambda1287603863(currentComposer, 0)
        }
    }
    /**
     * Wraps the empty-list picker in TGSurface.
     */
    private val lambda962233741 = composableLambdaInstance(962233741, false) @Composable {
        TGSurface {
            lambdaNeg1695095356(currentComposer, 0)
        }
    }
    /**
     * Internal rather than private, so code elsewhere in the module can use the icon; its content
     * description is read from string resources.
     */
    internal val lambda1275439265 = composableLambdaInstance(1275439265, false) @Composable {
        TGIcon(
            imageVector = Icons.Default.Search,
            contentDescription = stringResource(R.string.content_description_search)
        )
    }
    /**
     * Five items share repeated address text but each has a distinct second value.
     */
    private val lambdaNeg1816022593 = composableLambdaInstance(-1816022593, false) @Composable {
        AddressSuggestionPicker(
            "1234",
            false,
            "",
            Async.Success(
                listOf(
                    AddressItem("Test line1, line2, line3","1"),
                    AddressItem("Test line1, line2","2"),
                    AddressItem("Test line1, line2, line3","3"),
                    AddressItem("Test line1, line2, line3","4"),
                    AddressItem("Test line1, line2, line3","5")
                )
            ),
            {},
            {
                // Returns its input unchanged.
                it
            },
            {}
        )
    }
    /**
     * Wraps the five-item picker in TGSurface.
     */
    private val lambda1403670166 = composableLambdaInstance(1403670166, false) @Composable {
        TGSurface {
            lambdaNeg1816022593(currentComposer, 0)
        }
    }
    private val lambdaNeg1695095356 = composableLambdaInstance(-1695095356, false) @Composable {
        AddressSuggestionPicker(
            "1234",
            false,
            "",
            Async.Success(
                emptyList()
            ),
            {},
            {
                it
            },
            {}
        )
    }
    /**
     * Passes null as the first argument, unlike the two Success pickers.
     */
    private val lambda1287603863 = composableLambdaInstance(1287603863, false) @Composable {
        AddressSuggestionPicker(
            null,
            false,
            "",
            Async.Loading(),
            {},
            {
                it
            },
            {}
        )
    }
}
