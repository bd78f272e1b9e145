/*
 * Keeps eight composable lambdas in one object, so each is built once, when the object is first
 * used, and then reused. The first four come from composableLambdaInstance and are cast to
 * Function2<Composer, Int, Unit>, the runtime shape of a composable with no parameters. The last
 * four are plain composable lambdas that each call one preview function of this package.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the RealtimeDeparture previews.
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsRealtimeDepartureKt {
    /**
     * The cast checks only the Function2 type, because its Composer and Int type arguments are
     * erased, which is why the object suppresses UNCHECKED_CAST.
     */
    internal val `lambda-1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2052950686, false, `ComposableSingletons$RealtimeDepartureKt$1`)
            as Function2<Composer, Int, Unit>
    internal val `lambda-2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(777026342, false, `ComposableSingletons$RealtimeDepartureKt$2`)
            as Function2<Composer, Int, Unit>
    internal val `lambda-3`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1171267201, false, `ComposableSingletons$RealtimeDepartureKt$3`)
            as Function2<Composer, Int, Unit>
    internal val `lambda-4`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-2146920645, false, `ComposableSingletons$RealtimeDepartureKt$4`)
            as Function2<Composer, Int, Unit>
    /**
     * Lambdas 5 to 8 map one-to-one to the four previews; 6 and 8 call the Surface-wrapped forms
     * of the previews that 5 and 7 call.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        RealtimeDeparture_MultipleMessages_Selected_Metro()
    }
    internal val `lambda-6`: @Composable () -> Unit = {
        RealtimeDeparture_MultipleMessages_SelectedBayArea_Metro()
    }
    internal val `lambda-7`: @Composable () -> Unit = {
        RealtimeDeparture_MultipleMessages_Selected_Bus()
    }
    internal val `lambda-8`: @Composable () -> Unit = {
        RealtimeDeparture_MultipleMessages_SelectedBayArea_Bus()
    }
}
