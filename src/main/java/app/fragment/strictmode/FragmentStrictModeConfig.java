/*
 * Holds strict-mode settings: a flag set and a string-keyed map of allowed violation sets.
 */
package app.fragment.strictmode;

import collections.CollectionUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentStrictModeConfig {

    public static final FragmentStrictModeConfig DEFAULT = new FragmentStrictModeConfig(EmptySet.INSTANCE, CollectionUtils.emptyMap());
    public final Set flags;
    public final LinkedHashMap allowedViolations;

    /**
     * The flags type only admits an empty set. DEFAULT passes both empty.
     */
    public FragmentStrictModeConfig(EmptySet flags, Map allowedViolations) {
        Intrinsics.checkNotNullParameter(flags, "flags");
        this.flags = flags;

        // Entries are copied into a fresh LinkedHashMap in the caller's iteration order, so later
        // edits to the passed map do not show here, though each value set is shared.
        LinkedHashMap map = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) (Set) allowedViolations.entrySet()) {
            map.put((String) entry.getKey(), (Set) entry.getValue());
        }
        this.allowedViolations = map;
    }

}
