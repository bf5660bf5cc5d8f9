// Stands in for androidx.databinding:viewbinding's ViewBindings (not on Maven Central), used by Pdf-Viewer's generated view bindings.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Lookups of a binding's views. */
public final class ViewBindings {
    private ViewBindings() {}

    /** The view with the given id among rootView's direct children (or the children's subtrees), or null. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
