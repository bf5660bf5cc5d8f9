// Stands in for R8's com.google.gson.j_2: Gson, with b(classOfT, json) = fromJson(json, classOfT).
package com.google.gson

typealias j_2 = Gson

/** fromJson(json, classOfT) */
fun <T> Gson.b(classOfT: Class<T>, json: String): T = fromJson(json, classOfT)
