/*
 * Abstract data-binding base that holds a row's left icon and title text views. The subclass
 * constructor takes both from its mapped bindings and passes them straight in.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class WifiSsidBaseBinding extends ViewDataBinding {
    public final ImageFilterView leftIcon;
    public final AppCompatTextView titleText;

    public WifiSsidBaseBinding(Object obj, View view, int n, ImageFilterView imageFilterView, AppCompatTextView appCompatTextView) {
        super(obj, view, n);
        this.leftIcon = imageFilterView;
        this.titleText = appCompatTextView;
    }
}
