/*
 * Draws one text bullet as a lazy list row. The string is supplied on each call and the padding
 * once at construction, so one instance can render every bullet with the same insets.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nz.co.fenrevel.fenrevel.feature.productdetails.pdp.ui.common.TextBulletPoint

internal class BulletPointItemLambda(
    private val innerPaddingValues: PaddingValues,
) {
    @Composable
    fun invoke(
            scope: LazyItemScope,
            item: String,
    ) {
        TextBulletPoint(
                text=item,
                modifier=Modifier.padding(innerPaddingValues),
        )
    }
}
