package nz.co.fenrevel.fenrevel.feature.home.discover

/**
 * The provider of advertising to recommended buyers (ADSP) whose offer a seller declines from the
 * Discover screen ([DiscoverPresenter.View.showDeclineRecommendedBuyerDialog]). Nothing reads a
 * member of it yet.
 */
interface ADSProvider
