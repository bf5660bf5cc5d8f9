// Stands in for R8's kotlin.text.a_2 (Charsets): a = Charsets.UTF_8.
package kotlin.text

import java.nio.charset.Charset

object a_2 {
    /** Charsets.UTF_8 */
    @JvmField val a: Charset = Charsets.UTF_8
}
