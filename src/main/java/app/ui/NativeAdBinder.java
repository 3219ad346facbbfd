/*
 * Loads a native ad into a container taken from each bound row. Each bind creates a refresh helper
 * for that container and moves lifecycle observation from the previous helper to the new one. It
 * then asks the new helper to refresh. Subclasses choose the container from the holder.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import tool.wifi.easy.ads.NativeAdRefreshHelper;

public abstract class NativeAdBinder implements AdBinder {
    public final LifecycleOwner lifecycleOwner;
    /**
     * Passed unchanged to each helper along with slotId; checked for null at bind time, not at
     * construction.
     */
    public final String position;
    public final int slotId;
    // The helper of the last bind, whose observer the next bind replaces.
    private NativeAdRefreshHelper helper;

    public NativeAdBinder(LifecycleOwner lifecycleOwner, String str, int i) {
        this.lifecycleOwner = lifecycleOwner;
        this.position = str;
        this.slotId = i;
    }

    public abstract ViewGroup getContainer(ItemViewHolder itemViewHolder);

    @Override
    public final void bind(ItemViewHolder itemViewHolder) {
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        ViewGroup container = getContainer(itemViewHolder);
        String str = this.position;
        int i = this.slotId;

        Intrinsics.checkNotNullParameter(lifecycleOwner, "<this>");
        Intrinsics.checkNotNullParameter(container, "nativeContainer");
        Intrinsics.checkNotNullParameter(str, "position");

        // The previous helper is kept long enough to unregister its observer. Without this,
        // rebinding a row would leave the old helper receiving lifecycle events.
        NativeAdRefreshHelper previous = this.helper;
        NativeAdRefreshHelper helper = new NativeAdRefreshHelper(container, lifecycleOwner, str, i);
        this.helper = helper;
        Lifecycle lifecycle = helper.lifecycleOwner.getLifecycle();
        if (previous != null) {
            lifecycle.removeObserver(previous.lifeListener);
        }
        // The new helper is observed before it refreshes, so lifecycle events from the first load
        // onward reach it.
        lifecycle.addObserver(helper.lifeListener);

        helper.refreshAds(false);
    }
}
