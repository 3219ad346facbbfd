package app.ui;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.LinkedHashMap;
import java.util.Map;

import compat.CompatActivity;
import intrinsics.KotlinIntrinsics;

public abstract class BaseBindingActivity<B extends ViewDataBinding> extends CompatActivity {
    public final String title = "";
    public B binding;
    public final Map<String, androidx.lifecycle.a_2> observers = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        KotlinIntrinsics.checkNotNullParameter(this, "<this>");
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Scale the density so that the screen height spans 780 dp.
        displayMetrics.density = ((float) displayMetrics.heightPixels) / 780.0f;
        displayMetrics.densityDpi = (int) (160 * displayMetrics.density);


        int layoutResId = getLayoutResId();
        DataBindingComponent defaultComponent = DataBindingUtil.a;
        setContentView(layoutResId);
        B b = (B) DataBindingUtil.bindToAddedViews(null, (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content), 0, layoutResId);
        KotlinIntrinsics.checkNotNullExpressionValue(b, "setContentView(this, layoutRes)");
        KotlinIntrinsics.checkNotNullParameter(b, "<set-?>");
        this.binding = b;
    }

    public abstract int getLayoutResId();

    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        KotlinIntrinsics.throwUninitializedPropertyAccessException("myBinding");
        throw null;
    }

    public String getScreenTitle() {
        return this.title;
    }
}
