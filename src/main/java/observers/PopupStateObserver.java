package observers;

import androidx.lifecycle.Observer;

import tool.wifi.easy.core.SpeedResult;
import ui.speedtest.SpeedTestActivity;

/**
 * The speed result opens the result screen and closes the test screen.
 */
public final class PopupStateObserver implements Observer<SpeedResult> {
    private final SpeedTestActivity activity;

    public PopupStateObserver(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(SpeedResult result) {
        activity.showResult(result);
        activity.finish();
    }
}
