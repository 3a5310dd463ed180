/*
 * Static methods, all named m, each pass their arguments unchanged to one Android or library call
 * or constructor and return its result if there is one; they keep no state, so they can be called
 * in any order.
 */
package androidx.tracing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import androidx.media3.session.MediaSessionService;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static WebMessage m(String str, WebMessagePort[] webMessagePortArr) {
        return new WebMessage(str, webMessagePortArr);
    }

    /**
     * Takes no arguments and has an empty body, so calling it has no effect.
     */
    public static void m() {
    }

    public static void m(MediaSessionService mediaSessionService, int i) {
        // The int goes straight through as the flags argument of stopForeground.
        mediaSessionService.stopForeground(i);
    }

    public static void m(DefaultTimeBar defaultTimeBar, List list) {
        defaultTimeBar.setSystemGestureExclusionRects(list);
    }

    public static void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        // All six arguments are forwarded in the same order they arrive.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }
}
