/*
 * Abstract Violation base for fragment checks. The constructor hands the fragment and message
 * unchanged to Violation, and subclasses name the specific case.
 */
package app.fragment.strictmode;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

/**
 * A strict mode violation of the given fragment.
 */
public abstract class FragmentViolation extends Violation {

    public FragmentViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
