// Stands in for R8's kotlin.text.v_2 (StringsKt): R3 = indexOf(string) with defaults, g4 = split(delimiters), T3 = isBlank.
package kotlin.text

object v_2 {
    /** cs.indexOf(string, startIndex, ignoreCase); bit 1 / 2 of mask default startIndex (0) / ignoreCase (false) */
    @JvmStatic
    fun R3(cs: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        cs.indexOf(string, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)

    /** cs.split(*delimiters) */
    @JvmStatic
    fun g4(cs: CharSequence, delimiters: Array<String>): List<String> = cs.split(*delimiters)

    /** cs.isBlank() */
    @JvmStatic
    fun T3(cs: CharSequence): Boolean = cs.isBlank()
}
