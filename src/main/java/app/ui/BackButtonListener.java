/*
 * Click handler for a bar's left icon that sends a back press to the activity the icon lives in.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.binding.WifiSsidBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BackButtonListener implements View.OnClickListener {
    public final WifiSsidBaseBinding backBar;

    public BackButtonListener(WifiSsidBaseBinding backBar) {
        this.backBar = backBar;
    }

    @Override
    public final void onClick(View view) {
        WifiSsidBaseBinding backBar = this.backBar;
        Intrinsics.checkNotNullParameter(backBar, "$this_useAsBackBar");

        // The activity comes from the icon view's own context.
        Context context = backBar.leftIcon.getContext();

        Intrinsics.checkNotNullExpressionValue(context, "leftIcon.context");

        Intrinsics.checkNotNullParameter(context, "<this>");
        Activity activity = null;
        // If that context is not itself an Activity, such as a context wrapper, the click does
        // nothing.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
