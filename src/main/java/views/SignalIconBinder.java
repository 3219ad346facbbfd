/*
 * Static helpers that put a drawable, a visibility, a text colour or an image resource onto a
 * view, each with a single call on that view.
 */
package views;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The app's image, visibility and colour binding adapters. */
public final class SignalIconBinder {
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setVisible(View view, boolean visible) {
        // False hides with GONE, so the view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setTextColor(TextView view, String color) {
        // The string goes through Color.parseColor, which throws IllegalArgumentException on text
        // it cannot parse.
        view.setTextColor(Color.parseColor(color));
    }

    /** The drawable goes on the start side of the label. */
    public static void setTextDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public static void bindSignalIcon(ImageView view, int resId) {
        view.setImageResource(resId);
    }
}
