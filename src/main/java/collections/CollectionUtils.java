package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class CollectionUtils {

    public static Map emptyMap() {
        return MapsKt.emptyMap();
    }
}
