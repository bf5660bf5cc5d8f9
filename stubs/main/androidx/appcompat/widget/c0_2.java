// Stands in for CardView's package-private CardViewDelegate under its R8 name androidx.appcompat.widget.c0_2.
package androidx.appcompat.widget;

public abstract class c0_2 {
    /** The card background drawable. */
    public Object m;
    /** The CardView. */
    public Object n;

    /** getPreventCornerOverlap(). */
    public abstract boolean d();

    /** setShadowPadding(left, top, right, bottom). */
    public abstract void o(int left, int top, int right, int bottom);
}
