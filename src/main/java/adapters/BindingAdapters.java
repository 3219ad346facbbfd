package adapters;

import android.widget.TextView;

/** The text binding adapter the binding classes call (as androidx's TextViewBindingAdapter.setText). */
public final class BindingAdapters {
    /** Sets the text only when it differs, so an unchanged text keeps the cursor and layout. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0) || (text != null && text.toString().equals(old.toString()))) {
            return;
        }
        view.setText(text);
    }
}
