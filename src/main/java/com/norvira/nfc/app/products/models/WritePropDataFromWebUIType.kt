package com.norvira.nfc.app.products.models

import androidx.annotation.Keep

/**
 * data is an Array, so the generated equals compares it by reference, not by contents.
 */
@Keep
data class WritePropDataFromWebUIType(

    // friendly name for the JSON data buffer
    var name: String,

    var data: Array<PropJsonType>
)
