/*
 * Base activity that rescales display density, inflates the subclass's layout into the content
 * frame and keeps the resulting data binding. Subclasses supply the layout through getLayoutResId.
 * The binding exists only once onCreate has run; getBinding and its alias throw before that.
 */
package app.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBindingActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Always empty; screens change their title by overriding getScreenTitle.
     */
    public final String title = "";
    public B binding;
    /**
     * Insertion-ordered, so iteration follows the order in which entries were put.
     */
    public final Map<String, Object> observers = new LinkedHashMap<>();
    // The same map under the name SpeedTestActivity reads.
    public final Map<String, Object> dataMap = observers;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        Intrinsics.checkNotNullParameter(this, "<this>");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Scale the density so that the screen height spans 780 dp.
        displayMetrics.density = ((float) displayMetrics.heightPixels) / 780.0f;
        // 160 dpi is the Android baseline for density 1.0, so 2.0 gives 320; the cast drops any
        // fraction.
        displayMetrics.densityDpi = (int) (160 * displayMetrics.density);


        int layoutResId = getLayoutResId();
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        setContentView(layoutResId);
        // Binds the views that setContentView just added under android.R.id.content, starting at
        // child 0, with the given layout id.
        B b = (B) DataBindingUtil.bindToAddedViews(null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutResId);
        Intrinsics.checkNotNullExpressionValue(b, "setContentView(this, layoutRes)");
        Intrinsics.checkNotNullParameter(b, "<set-?>");
        this.binding = b;
    }

    public abstract int getLayoutResId();

    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        // This call always throws, so throw null is never reached; it only ends the method for the
        // compiler.
        Intrinsics.throwUninitializedPropertyAccessException("myBinding");
        throw null;
    }

    public String getScreenTitle() {
        return this.title;
    }

    // The binding and the title under the names the screens read (myBinding, pageTitle).
    public final B getMyBinding() {
        return getBinding();
    }

    public String getPageTitle() {
        return getScreenTitle();
    }
}
