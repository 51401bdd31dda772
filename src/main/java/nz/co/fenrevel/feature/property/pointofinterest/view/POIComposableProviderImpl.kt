package nz.co.fenrevel.feature.property.pointofinterest.view

import nz.co.fenrevel.feature.property.pointofinterest.api.view.POIComposableProvider

/**
 * The points-of-interest composables as this feature draws them.
 */
class POIComposableProviderImpl : POIComposableProvider
