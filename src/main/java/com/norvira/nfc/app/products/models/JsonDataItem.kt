package com.norvira.nfc.app.products.models

import androidx.annotation.Keep

/**
 * arrayValue is nullable, so readers must handle items that have no array string.
 */
@Keep
data class JsonDataItem(
    // data type
    var dataType: String,

    // name of the property
    var name: String,

    // value of the property
    var value: Int,

    // array value of the property, stored as a string
    var arrayValue: String?

    )
