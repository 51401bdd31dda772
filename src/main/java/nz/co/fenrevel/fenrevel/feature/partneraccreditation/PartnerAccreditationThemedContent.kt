package nz.co.fenrevel.fenrevel.feature.partneraccreditation

import androidx.compose.runtime.Composable

import nz.co.fenrevel.theme.FenreVelTheme

private class PartnerAccreditationThemedContent(
    private val memberId: String?,
    private val fragment: PartnerAccreditationFragment,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Wraps the screen in FenreVelTheme so the tangram components below get the app theme.
        FenreVelTheme {
            PartnerAccreditationScreen(
                onButtonClick = {
                    memberId?.let(fragment::onViewMoreButtonClicked)
                },
            )
        }
    }
}
