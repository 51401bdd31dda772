/*
 * Composables for the listing-load error alert: the title and the message each show one string
 * resource as Text.
 */
package nz.co.fenrevel.koru.listingdetails.view.layout

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import nz.co.fenrevel.koru.listingdetails.R

@Composable
public fun UnrecoverableErrorAlertTitle() {
    Text(text = stringResource(R.string.generic_error_loading_listing_title))
}

@Composable
public fun UnrecoverableErrorAlertMessage() {
    Text(text = stringResource(R.string.generic_error_loading_listing))
}

@Composable
public fun UnrecoverableErrorAlertDefault() {
    // Passes a no-op lambda as the only argument, so invoking it has no effect.
    UnrecoverableErrorAlert(
        {}
    )
}
