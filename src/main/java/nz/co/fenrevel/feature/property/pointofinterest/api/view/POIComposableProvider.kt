package nz.co.fenrevel.feature.property.pointofinterest.api.view

/**
 * The points-of-interest composables other features place on their screens, provided by
 * POIFeatureModule.
 */
interface POIComposableProvider
