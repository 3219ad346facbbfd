/*
 * Network test screen built on SpeedTestActivity: it supplies the title, subtitle, description and
 * icon for the parent to show, and once handed a finished SpeedResult it opens
 * NetworkResultActivity with that result attached.
 */
package tool.wifi.easy.ui.test.network;

import android.content.Intent;

import com.secure.wifianalyzer.R;

import ui.speedtest.SpeedTestActivity;

import tool.wifi.easy.core.SpeedResult;

/**
 * 网络测试
 */
public final class NetworkActivity extends SpeedTestActivity {

    public final String title2 = "Network";
    public final String testTitle = "Network Test…";
    public final String description = "Testing your phone Network";
    public final int iconRes = R.drawable.logo_network;

    @Override
    public void showResult(SpeedResult sRes) {
        // Show the result.
        Intent result = new Intent(this, NetworkResultActivity.class);
        // The receiving screen has to read the result back under this exact key string.
        result.putExtra("INTENT_KEY_SPEED_RESULT", sRes);
        startActivity(result);
    }

    @Override
    public String getPageTitle() {
        return title2;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public String getSubtitle() {
        return testTitle;
    }

}
