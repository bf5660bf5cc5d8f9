// Stands in for R8's androidx.activity.n0_2, an OnBackPressedCallback of merged classes (unidentified: the id selects which); it does a plain back press, finishing the activity.
package androidx.activity

/** OnBackPressedCallback(enabled = true) whose back press finishes the activity */
class n0_2(private val activity: ComponentActivity, private val id: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = activity.finish()
}
