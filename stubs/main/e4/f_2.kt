// Stands in for R8's e4.f_2, a static taking the host Activity once the access URL is reset (unidentified; taken as ActivityCompat.recreate, which reloads the page).
package e4

import android.app.Activity
import androidx.core.app.ActivityCompat

object f_2 {
    /** ActivityCompat.recreate(activity) (a guess: the name is unidentified) */
    @JvmStatic
    fun C(activity: Activity) = ActivityCompat.recreate(activity)
}
