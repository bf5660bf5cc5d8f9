// Stands in for androidx.databinding:viewbinding's ViewBinding (not on Maven Central), the interface Pdf-Viewer's generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout's views, with the layout's root view. */
public interface ViewBinding {
    View getRoot();
}
