// Stands in for R8's androidx.compose.ui.platform.b2_2 (AndroidCompositionLocals): a LocalConfiguration, b LocalContext, d LocalLifecycleOwner, f LocalView.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

object b2_2 {
    /** LocalConfiguration */
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    /** LocalContext */
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    /** LocalLifecycleOwner */
    @JvmField val d: ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
    /** LocalView */
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView
}
