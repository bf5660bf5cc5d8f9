/*
 * Lets Java call Kotlin collection helpers: emptyMap returns a raw, read-only empty map, and plus
 * allocates a new array one element longer.
 */
package collections;

import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

public final class CollectionUtils {

    public static Map emptyMap() {
        return MapsKt.emptyMap();
    }

    /** A copy of the array with element appended (Kotlin's array + element). */
    public static <T> T[] plus(T[] array, T element) {
        return ArraysKt.plus(array, element);
    }
}
