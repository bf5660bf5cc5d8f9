/*
 * Describes a strict-mode violation for a fragment added through a <fragment> tag, and keeps its
 * parent container.
 */
package app.fragment.strictmode;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentTagUsageViolation extends FragmentViolation {

    private final ViewGroup parentContainer;

    public FragmentTagUsageViolation(Fragment fragment, ViewGroup parentContainer) {
        super(fragment, "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + parentContainer);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        // Only the fragment is null-checked; parentContainer may be null, and the message then
        // shows "null".
        this.parentContainer = parentContainer;
    }

    public final ViewGroup getParentContainer() {
        return parentContainer;
    }

}
