/*
 * Gathers unrelated helpers behind one class. They parse a color from a token stream, find a
 * text's direction from its first strong character, resolve a host name to its addresses, and
 * apply a card's elevation and compat padding to its shadow drawable. The methods keep no state
 * between calls, and the static fields are ready-made instances.
 */
package com.norvira.nfc.app;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.c0_2;
import androidx.cardview.widget.CardView;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.k_2;

import kotlinx.coroutines.flow.m0_2;

import cardshadow.ShadowDrawable;
import cardshadow.ShadowPadding;
import contracts.HelperContract;
import jsonreader.Token;
import jsonreader.TokenReader;
import jsonreader.TokenReaderException;
import kotlinsupport.KotlinHelpers;
import parsing.ScaledValueParser;
import textdirection.DirectionAlgorithm;
import textdirection.DirectionHeuristic;
import textdirection.DirectionHeuristics;

import okhttp3.l;

public final class AppHelpers implements k_2, DirectionAlgorithm, okhttp3.b_2, okhttp3.k_2, l, HelperContract,
        androidx.datastore.core.b_2, ScaledValueParser {
    public static final AppHelpers instanceA = new AppHelpers();
    public static final AppHelpers instanceB = new AppHelpers();
    public static final AppHelpers instanceC = new AppHelpers();
    public static final m0_2 instanceH = new m0_2(0);
    public static final m0_2 instanceI = new m0_2(1);
    public static final AppHelpers instanceJ = new AppHelpers();
    public static final AppHelpers instanceK = new AppHelpers();
    public static final AppHelpers instanceL = new AppHelpers();
    public static final AppHelpers instanceM = new AppHelpers();
    public static final AppHelpers instanceN = new AppHelpers();

    public AppHelpers() {
    }

    /** Reads an RGB(A) color, scaling components given in the 0..1 range up to 0..255. */
    @Override
    public Object parseValue(TokenReader reader, float v) throws TokenReaderException {
        Token token = reader.peek();
        Token beginArray = Token.BEGIN_ARRAY;
        // Both a bracketed list and bare consecutive numbers are accepted; the matching endArray
        // runs only when a beginArray was consumed.
        boolean is_array = token == beginArray;
        if (is_array) reader.beginArray();
        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a;
        // Alpha is optional: when the next token is not a number, the color is opaque.
        if (reader.peek() == Token.NUMBER) {
            a = reader.nextDouble();
        } else {
            a = 1.0;
        }
        if (is_array) reader.endArray();

        // Scaling applies only when all of r, g and b are at most 1, and alpha is then scaled only
        // if it is also at most 1. For example, [0.5, 1, 0] becomes r 127.5, g 255, b 0 and a 255.
        // In [128, 0.5, 0] nothing is scaled, so g truncates to 0.
        if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
            r *= 255.0;
            g *= 255.0;
            b *= 255.0;
            if (a <= 1.0) a *= 255.0;
        }

        // The int casts truncate rather than round, so 127.5 becomes 127.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }

    public AppHelpers(int[] stateSet, ValueAnimator animator) {
    }

    /** Returns 0 when the first strong character is right-to-left, 1 when left-to-right, 2 when none is found. */
    @Override
    public int resolveDirection(CharSequence charSequence, int i) {
        int neutralDir = 2;
        int defaultRet = 0;
        // Only the first i characters are examined, starting at index 0; i must not exceed the
        // text length or charAt throws, and i of 0 or less returns 2 at once.
        int end = defaultRet + i;

        int index = defaultRet;
        // The loop stops at the first strong character because any strong result leaves neutralDir
        // other than 2.
        while (index < end && neutralDir == 2) {
            byte directionality = Character.getDirectionality(charSequence.charAt(index));
            DirectionHeuristic bidi = DirectionHeuristics.DEFAULT;
            // The codes are Character directionality constants: 0, 14 and 15 are left-to-right,
            // embedding and override; 1, 2, 16 and 17 are the right-to-left and Arabic forms. For
            // "123 abc", digits and space stay 2, then 'a' yields 1.
            switch (directionality) {
                case 0:
                case 14:
                case 15:
                    neutralDir = 1;
                    break;
                case 1:
                case 2:
                case 16:
                case 17:
                    neutralDir = 0;
                    break;
                default:
                    neutralDir = 2;
                    break;
            }
            index += 1;
        }
        return neutralDir;
    }

    public List lookupHost(String str) throws UnknownHostException {
        KotlinHelpers.checkParameterNotNull(str, "hostname");

        InetAddress[] arr;
        try {
            arr = InetAddress.getAllByName(str);
            KotlinHelpers.checkValueNotNull(arr, "getAllByName(hostname)");
        } catch (NullPointerException npe) {
            UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
            unknownHostException.initCause(npe);
            throw unknownHostException;
        }

        int size = arr.length;
        List list;
        // The result type depends on the address count: the shared empty list for none, a
        // singleton for one, and a mutable copy for more.
        if (size != 0) {
            if (size != 1) {
                list = ArraysKt.toMutableList(arr);
            } else {
                list = KotlinHelpers.singletonListOf(arr[0]);
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }

    public void setCardElevation(float f, c0_2 cardDelegate) {
        // Both casts throw if the delegate's fields do not hold a ShadowDrawable and a CardView.
        ShadowDrawable drawable = (ShadowDrawable) ((Drawable) cardDelegate.m);
        CardView view = (CardView) cardDelegate.n;
        boolean use_compat_padding = view.getUseCompatPadding();
        boolean prevent_corner_overlap = cardDelegate.d();
        // Bounds are recomputed and the drawable redrawn only when elevation or either flag
        // changed, so an unchanged call does no layout or drawing work.
        if (f != drawable.maxElevation || drawable.useCompatPadding != use_compat_padding || drawable.preventCornerOverlap != prevent_corner_overlap) {
            drawable.maxElevation = f;
            drawable.useCompatPadding = use_compat_padding;
            drawable.preventCornerOverlap = prevent_corner_overlap;
            drawable.updateBounds(null);
            drawable.invalidateSelf();
        }

        boolean use_compat_padding_2 = ((CardView) cardDelegate.n).getUseCompatPadding();
        // Without compat padding, all four padding values are zero.
        if (!use_compat_padding_2) {
            cardDelegate.o(0, 0, 0, 0);
        } else {
            ShadowDrawable drawable_2 = (ShadowDrawable) ((Drawable) cardDelegate.m);
            float elevation = drawable_2.maxElevation;
            float radius = drawable_2.cornerRadius;
            // Padding is rounded up, so 4.2 becomes 5. The horizontal value goes to the first and
            // third arguments and the vertical value to the second and fourth.
            int horizontal = (int) Math.ceil(ShadowPadding.horizontal(elevation, radius, cardDelegate.d()));
            int vertical = (int) Math.ceil(ShadowPadding.vertical(elevation, radius, cardDelegate.d()));
            cardDelegate.o(horizontal, vertical, horizontal, vertical);
        }
    }
}
