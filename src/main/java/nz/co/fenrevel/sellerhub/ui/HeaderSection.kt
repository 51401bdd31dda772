/*
 * Builds the seller hub header from a WithData state. The listing's hero photo fills the width,
 * and a rounded content card is stacked over its bottom edge. The card shows the current status
 * chip, with an expiry caption beside it when one exists, followed by the title and an optional
 * subtitle. Each piece reads directly from the same state object, and nothing here holds state.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import nz.norbenex.compose.TGBodyCompact
import nz.norbenex.compose.TGCaption
import nz.norbenex.compose.TGHeader3
import nz.norbenex.compose.chips.TGChip
import nz.norbenex.compose.theme.tempcolors.contentBackgroundColor

@Composable
fun HeaderSection(modifier: Modifier = Modifier, state: SellerHubScreenState.State.WithData) {
    // Box stacks its children, so with BottomStart alignment the card overlaps the lower part of
    // the photo rather than sitting below it; the photo is declared first so it draws underneath.
    Box(modifier = modifier, contentAlignment = Alignment.BottomStart) {
        HeroPhoto(modifier = Modifier.fillMaxWidth(), photoUrl = state.photoUrl)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp, 16.dp))
                .background(contentBackgroundColor())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            CurrentStatus(
                modifier = Modifier.fillMaxWidth(),
                state = state
            )
            Summary(data = state)
        }
    }
}

@Composable
private fun CurrentStatus(modifier: Modifier = Modifier, state: SellerHubScreenState.State.WithData) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // SpaceBetween puts the chip at the start and any expiry caption at the end, and baseline
        // alignment lines up their text despite different heights.
        TGChip(
            text = state.currentState,
            modifier = Modifier.alignByBaseline()
        )
        if (state.expiry != null) {
            TGCaption(
                text = state.expiry,
                modifier = Modifier.alignByBaseline()
            )
        }
    }
}

@Composable
private fun Summary(modifier: Modifier = Modifier, data: SellerHubScreenState.State.WithData) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TGHeader3(text = data.title)
        if (data.subtitle != null) {
            TGBodyCompact(text = data.subtitle)
        }
    }
}
