/*
 * Base screen for showing a finished speed measurement. It inflates a fixed result layout and
 * reads a SpeedResult passed in the launching intent. On creation it hands the top bar binding and
 * the page title to o_2.m and requests an ad load for its placement. Subclasses read the
 * measurement through getSpeedResult.
 */
package ui.speedtest;

import android.os.Bundle;

import androidx.appcompat.widget.o_2;

import ads.AdLoader;

import app.ui.BaseBindingActivity;

import app.binding.ListBinding;
import app.binding.WifiSsidBaseBinding;

import kotlin.jvm.internal.Intrinsics;

import com.secure.wifianalyzer.R;

import kotlin.LazyKt;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import tool.wifi.easy.core.SpeedResult;

import java.io.Serializable;

public abstract class ResultActivity extends BaseBindingActivity<ListBinding>
{
    public final int layoutId;
    /**
     * Deferred so the intent is read on first access, after the activity is attached, rather than
     * in the constructor, where getIntent is not yet usable.
     */
    public final Lazy speedResult$delegate;

    @Override
    public int getLayoutResId()
    {
        return layoutId;
    }

    public ResultActivity()
    {
        this.layoutId = R.layout.activity_test_result;

        // Lazy function
        final class SpeedResultReader extends Lambda implements Function0
        {
            @Override
            public Object invoke()
            {
                Serializable extra = ResultActivity.this.getIntent().getSerializableExtra("INTENT_KEY_SPEED_RESULT");
                SpeedResult result;
                if (extra instanceof SpeedResult)
                {
                    result = (SpeedResult) extra;
                } else
                {
                    result = null;
                }

                // A missing extra, or one of another type, yields a zero result instead of null,
                // so callers never receive null.
                return result == null ? new SpeedResult(0.0, 0.0) : result;
            }

            SpeedResultReader()
            {
                super(0);
            }
        }
        Lazy lazyResult = LazyKt.lazy(new SpeedResultReader());
        this.speedResult$delegate = lazyResult;
    }

    public final SpeedResult getSpeedResult()
    {
        return (SpeedResult) this.speedResult$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        WifiSsidBaseBinding top = this.getBinding().topBar;
        Intrinsics.checkNotNullExpressionValue(top, "myBinding.incTopBar");
        o_2.m(top, this.getPageTitle());
        AdLoader.getInstance("ewa36").loadMenu(this);
    }
}
