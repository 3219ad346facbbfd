/*
 * Shows a verdict on how well games will play, plus minimum, average and maximum delay texts, all
 * taken from a GameSpeedModel. setVariable stores the model and marks bit 1 dirty, and
 * invalidateAll marks bit 2. executeBindings reads and clears those flags under the lock, then
 * formats and writes all four texts whenever either bit was set. The model is never registered for
 * observation, so new model values appear only after setVariable or invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.secure.wifianalyzer.R;

import adapters.BindingAdapters;
import wifi.ui.binding.GameSpeedModel;
import wifi.connect.SpeedUtils;
import kotlin.jvm.internal.Intrinsics;
import tool.wifi.easy.core.SpeedResult;

public class GameSpeedBinding extends StateBinding {

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView resultText;
    public final AppCompatTextView minDelayText;
    public final AppCompatTextView avgDelayText;
    public final AppCompatTextView maxDelayText;

    public GameSpeedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, 2);

        // There are five views: index 0 is the root card, and indexes 1 to 4 are the result text
        // and the minimum, average and maximum delay texts, in that order.
        Object[] els = mapBindings(bindingComponent, root, 5,
                null,
                null);

        ((MaterialCardView) els[0]).setTag(null);

        this.resultText = (AppCompatTextView) els[1];
        this.resultText.setTag(null);

        this.minDelayText = (AppCompatTextView) els[2];
        this.minDelayText.setTag(null);

        this.avgDelayText = (AppCompatTextView) els[3];
        this.avgDelayText.setTag(null);

        this.maxDelayText = (AppCompatTextView) els[4];
        this.maxDelayText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;

        // Reading and clearing under the lock keeps a bit set by setVariable during this pass for
        // the next pass.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        var d = (GameSpeedModel) this.data;
        double speedVal = 0;
        int minMs = 0, avgMs = 0, maxMs = 0;

        SpeedResult s = null;

        // With no model, the delays stay 0 and the speed result stays null, so the texts read 0ms
        // and the verdict is based on a speed of 0.
        if ((localDirtyFlags & 3L) != 0 && d != null) {

            minMs = d.minDelayMs;
            maxMs = d.maxDelayMs;
            avgMs = d.avgDelayMs;
            s = d.speedResult;
        }

        String minDelay = null, avgDelay = null,
                maxDelay = null, result = null;

        if ((localDirtyFlags & 3L) != 0) {
            // Each delay is a whole number followed by ms; for example, 12 becomes 12ms.
            minDelay = minMs + "ms";
            avgDelay = avgMs + "ms";
            maxDelay = maxMs + "ms";

            if (s != null) speedVal = s.getSpeed();

            int level = SpeedUtils.speedLevel(speedVal);

            // Levels 1, 2 and 3 from SpeedUtils.speedLevel map to normally, excellent and fluent,
            // and any other level gives ???. For example, level 2 produces The game can be played
            // excellent!
            String text = level == 1 ? "normally" :
                    level == 2 ? "excellent" :
                            level == 3 ? "fluent" : "???";

            result = Intrinsics.stringPlus(Intrinsics.stringPlus("The game can be played ", text), "!");
        }

        if ((localDirtyFlags & 3L) != 0) {
            BindingAdapters.setText(this.resultText, result);
            BindingAdapters.setText(this.minDelayText, minDelay);
            BindingAdapters.setText(this.avgDelayText, avgDelay);
            BindingAdapters.setText(this.maxDelayText, maxDelay);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean result = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            this.data = (GameSpeedModel) data;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else
            result = false;

        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever requests a rebind.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int i) {
        return false;
    }

}
