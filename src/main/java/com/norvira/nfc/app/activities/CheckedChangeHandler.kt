/*
 * Writes the new checked value into the shared state first, then passes that same stored value to
 * onChange.
 */
package com.norvira.nfc.app.activities

import androidx.compose.runtime.MutableState


class CheckedChangeHandler(private val checked: MutableState<Boolean>, private val onChange: (Boolean) -> Unit):(Boolean) -> Unit
     {
    override fun invoke(isChecked: Boolean) {
        checked.value = isChecked
        onChange(checked.value)
    }
}
