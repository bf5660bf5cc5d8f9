/*
 * Describes a strict-mode violation for a reused fragment and keeps the earlier ID alongside the
 * message.
 */
package app.fragment.strictmode;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentReuseViolation extends FragmentViolation {

    private final String previousFragmentId;

    public FragmentReuseViolation(Fragment fragment, String previousFragmentId) {
        // Super must run first, so the message is built before the null checks below reject a null
        // fragment or ID.
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(previousFragmentId, "previousFragmentId");
        this.previousFragmentId = previousFragmentId;
    }

    public final String getPreviousFragmentId() {
        return previousFragmentId;
    }
}
