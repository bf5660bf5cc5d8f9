@file:Suppress("UNCHECKED_CAST")
// Stands in for the compiled form of stringResource(id), called with a composer.
package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** stringResource(id), called with an explicit composer */
fun stringResource(id: Int, composer: Composer?): String {
    val body: @Composable () -> String = { stringResource(id) }
    return (body as Function2<Composer?, Int, String>).invoke(composer, 0)
}
