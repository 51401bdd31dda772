/*
 * Photo event with no data; every use shares one singleton instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

object ReUploadPhotos : MarketplaceSellPhotoEvent()
