/*
 * Thin Java entry points into Kotlin's runtime: both checks throw a NullPointerException naming
 * the parameter or expression when value is null, and singletonListOf wraps one element in a
 * read-only list.
 */
package kotlinsupport;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinHelpers {

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static <T> List<T> singletonListOf(T element) {
        return CollectionsKt.listOf(element);
    }
}
