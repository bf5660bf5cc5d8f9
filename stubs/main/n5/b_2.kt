// Stands in for R8's n5.b_2, okhttp's internal Util: r = readBomAsCharset(source, default).
package n5

import java.nio.charset.Charset
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource

object b_2 {
    /** the charset a byte-order mark at the start of source names, else default */
    @JvmStatic
    fun r(source: BufferedSource, default: Charset): Charset = source.readBomAsCharset(default)
}
