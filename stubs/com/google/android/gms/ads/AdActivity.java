package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Mobile Ads SDK's AdActivity: the screen a full-screen ad is shown in. It shows the ad's text and
 * a Close button; a tap on the text is the ad's click, and closing the screen dismisses the ad.
 */
public class AdActivity extends Activity {
    private static String pendingText;
    private static FullScreenContentCallback pendingCallback;

    private FullScreenContentCallback callback;

    /** Opens the ad screen over activity for a full-screen ad. */
    static void show(Activity activity, String text, FullScreenContentCallback callback) {
        pendingText = text;
        pendingCallback = callback;
        activity.startActivity(new Intent(activity, AdActivity.class));
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        callback = pendingCallback;
        pendingCallback = null;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        TextView text = new TextView(this);
        text.setText(pendingText);
        text.setTextColor(Color.BLACK);
        text.setOnClickListener(v -> {
            if (callback != null) {
                callback.onAdClicked();
            }
        });
        TextView close = new TextView(this);
        close.setText("Close");
        close.setTextColor(Color.BLUE);
        close.setOnClickListener(v -> finish());
        layout.addView(text);
        layout.addView(close);
        setContentView(layout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
