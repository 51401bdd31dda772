/*
 * Gathers the top-level MyDetailsSectionsLambda values behind numbered properties of one object.
 * The numbers are offset: lambda1 is MyDetailsSectionsLambda1, lambda2 to lambda9 are
 * MyDetailsSectionsLambda3 to 10, and lambda10 is MyDetailsSectionsLambda2.
 */
package nz.co.fenrevel.fenrevel.feature.account.mydetails.ui

import androidx.compose.runtime.Composable

// Shared composable lambdas used by the My Details sections and their preview.
@Suppress("FunctionName")
internal object MyDetailsSectionsComposables {
    val lambda1: @Composable () -> Unit = MyDetailsSectionsLambda1

    val lambda2: @Composable () -> Unit = MyDetailsSectionsLambda3

    val lambda3: @Composable () -> Unit = MyDetailsSectionsLambda4

    val lambda4: @Composable () -> Unit = MyDetailsSectionsLambda5

    val lambda5: @Composable () -> Unit = MyDetailsSectionsLambda6

    val lambda6: @Composable () -> Unit = MyDetailsSectionsLambda7

    val lambda7: @Composable () -> Unit = MyDetailsSectionsLambda8

    val lambda8: @Composable () -> Unit = MyDetailsSectionsLambda9

    val lambda9: @Composable () -> Unit = MyDetailsSectionsLambda10

    /**
     * MyDetailsSectionsLambda2 looks up lambda9 each time it is invoked, so lambda10 draws the
     * sample column inside a surface.
     */
    val lambda10: @Composable () -> Unit = MyDetailsSectionsLambda2
}
