/*
 * Holds fixed sample shipping data for previews of the shipping option input. Dimension and weight
 * lists are built first and then shared by the two packaging types, so the Bag and Box entries
 * point at the same list objects. Because object properties initialise top to bottom, each list
 * must be declared above any property that reads it, or that property would capture null.
 */
package nz.co.fenrevel.koru.sdui.components.shippingoptioninputcomponent

import nz.co.fenrevel.koru.sdui.viewmodel.contracts.Dimension
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.DimensionOption
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PackageVolume
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PackagingTypeUi
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.PickupRegionUi
import nz.co.fenrevel.koru.sdui.viewmodel.contracts.WeightOption

/**
 * Sample shipping data used for previews.
 */
internal object PreviewData {
    /**
     * The only box option leaves every size value and the summary text empty, so the user enters
     * each side within the 1 to 150 limits.
     */
    private val boxDimensions: List<DimensionOption> = listOf(
        DimensionOption(
            id = 1L,
            printValue = "Box",
            dimensions = "",
            length = Dimension(
                value = "",
                min = 1,
                max = 150,
            ),
            width = Dimension(
                value = "",
                min = 1,
                max = 150,
            ),
            height = Dimension(
                value = "",
                min = 1,
                max = 150,
            ),
        ),
    )

    /**
     * Entries run smallest to largest, but the ids do not follow that order (2, 5, 3, 4). Every
     * bag keeps a height of 13, and the dimensions text shows only length by width.
     */
    val bagDimensions: List<DimensionOption> = listOf(
        DimensionOption(
            id = 2L,
            printValue = "Very small bag",
            dimensions = "(25cm x 13cm)",
            length = Dimension(
                value = "25",
                min = 1,
                max = 150,
            ),
            width = Dimension(
                value = "13",
                min = 1,
                max = 150,
            ),
            height = Dimension(
                value = "13",
                min = 1,
                max = 150,
            ),
        ),
        DimensionOption(
            id = 5L,
            printValue = "Small bag",
            dimensions = "(28cm x 18cm)",
            length = Dimension(
                value = "28",
                min = 1,
                max = 150,
            ),
            width = Dimension(
                value = "18",
                min = 1,
                max = 150,
            ),
            height = Dimension(
                value = "13",
                min = 1,
                max = 150,
            ),
        ),
        DimensionOption(
            id = 3L,
            printValue = "Medium bag",
            dimensions = "(33cm x 25cm)",
            length = Dimension(
                value = "33",
                min = 1,
                max = 150,
            ),
            width = Dimension(
                value = "25",
                min = 1,
                max = 150,
            ),
            height = Dimension(
                value = "13",
                min = 1,
                max = 150,
            ),
        ),
        DimensionOption(
            id = 4L,
            printValue = "Large bag",
            dimensions = "(45cm x 36cm)",
            length = Dimension(
                value = "45",
                min = 1,
                max = 150,
            ),
            width = Dimension(
                value = "36",
                min = 1,
                max = 150,
            ),
            height = Dimension(
                value = "13",
                min = 1,
                max = 150,
            ),
        ),
    )

    /**
     * Neighbouring bands share an edge, so 3.0 is both the end of the first band and the start of
     * the second.
     */
    val standardWeightOptions: List<WeightOption> = listOf(
        WeightOption(
            id = "0_3kg",
            name = "0 - 3 kg",
            from = 0.0,
            to = 3.0,
        ),
        WeightOption(
            id = "3_5kg",
            name = "3 - 5 kg",
            from = 3.0,
            to = 5.0,
        ),
    )

    /**
     * Keeps the two standard bands first, then adds bands up to 25 kg, giving six in all. It must
     * stay below standardWeightOptions because it reads that list while being built.
     */
    private val extendedWeightOptions = standardWeightOptions + listOf(
        WeightOption(
            id = "5_10kg",
            name = "5 - 10 kg",
            from = 5.0,
            to = 10.0,
        ),
        WeightOption(
            id = "10_15kg",
            name = "10 - 15 kg",
            from = 10.0,
            to = 15.0,
        ),
        WeightOption(
            id = "15_20kg",
            name = "15 - 20 kg",
            from = 15.0,
            to = 20.0,
        ),
        WeightOption(
            id = "20_25kg",
            name = "20 - 25 kg",
            from = 20.0,
            to = 25.0,
        ),
    )

    /**
     * Bag pairs the bag sizes with the two standard weight bands, while Box is the default and
     * uses the single free-entry box with all six bands. Both share the same volume range:
     * 0.0000010 m3 is 1 cubic centimetre and 0.125 m3 is a 50 cm cube. As an example, the large
     * bag is 45 x 36 x 13 cm, which gives 21060 cubic centimetres, or 0.02106 m3, inside that
     * range.
     */
    val defaultPackagingTypes = listOf(
        PackagingTypeUi(
            id = 1,
            name = "Bag",
            isDefault = false,
            packages = bagDimensions,
            weightOptions = standardWeightOptions,
            packageVolume = PackageVolume(
                volumeUnit = "m3",
                smallestVolume = 0.0000010,
                largestVolume = 0.125,
            ),
        ),
        PackagingTypeUi(
            id = 2,
            name = "Box",
            isDefault = true,
            packages = boxDimensions,
            weightOptions = extendedWeightOptions,
            packageVolume = PackageVolume(
                volumeUnit = "m3",
                smallestVolume = 0.0000010,
                largestVolume = 0.125,
            ),
        ),
    )

    /**
     * Four sample pickup regions, numbered 1 to 4 in list order.
     */
    val defaultPickupRegion: List<PickupRegionUi> = listOf(
        PickupRegionUi(1, "Taranaki"),
        PickupRegionUi(2, "Auckland"),
        PickupRegionUi(3, "Waikato"),
        PickupRegionUi(4, "Tauranga"),
    )
}
