package com.norvira.nfc.app.products

import androidx.annotation.Keep

class ProductMappings {

    @Keep
    data class NFCPropJson(
        // version of this JSON format
        val version: String,

        // friendly name for the JSON data buffer
        val name: String,

        val startAddress: Int,
        val startBlockNum: Int,
        val byteCount: Int,
        val normBlockCount: Int)

}
