/*
 * Turns the speed in a VideoItem into a score from SpeedUtils.speedScore. It uses that score to
 * mark four video-quality labels, 360P, 720P, 1080P and 4K, and to build a recommendation
 * sentence. Each label gets a text colour, a leading drawable and, for all but 4K, a check view,
 * based on how the score compares with that label's threshold of 10, 20, 30 or 40. setVariable
 * stores the item and flags bit 1, and invalidateAll flags bit 2. executeBindings reads and clears
 * the flags under the lock and recomputes everything when either bit is set; the item is not
 * observed, so onFieldChange never requests a rebind.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.secure.wifianalyzer.R;

import adapters.BindingAdapters;
import wifi.ui.binding.VideoItem;
import res.DrawableUtils;
import wifi.connect.SpeedUtils;
import kotlin.jvm.internal.Intrinsics;
import tool.wifi.easy.core.SpeedResult;
import views.SignalIconBinder;

public class VideoQualityBinding extends StateBinding {

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView recommendText;
    public final AppCompatTextView p360Label;
    public final View p360Check;
    public final AppCompatTextView p720Label;
    public final View p720Check;
    public final AppCompatTextView p1080Label;
    public final View p1080Check;
    public final AppCompatTextView p4kLabel;

    public VideoQualityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, 3);

        // There are nine views: index 0 is the root card and 1 the recommendation text. Next come
        // label and check pairs for 360P, 720P and 1080P, and last the 4K label.
        Object[] bindings = mapBindings(bindingComponent, root, 9,
                null,
                null);

        ((MaterialCardView) bindings[0]).setTag(null);

        this.recommendText = (AppCompatTextView) bindings[1];
        this.recommendText.setTag(null);

        this.p360Label = (AppCompatTextView) bindings[2];
        this.p360Label.setTag(null);

        this.p360Check = (View) bindings[3];
        this.p360Check.setTag(null);

        this.p720Label = (AppCompatTextView) bindings[4];
        this.p720Label.setTag(null);

        this.p720Check = (View) bindings[5];
        this.p720Check.setTag(null);

        this.p1080Label = (AppCompatTextView) bindings[6];
        this.p1080Label.setTag(null);

        this.p1080Check = (View) bindings[7];
        this.p1080Check.setTag(null);

        this.p4kLabel = (AppCompatTextView) bindings[8];
        this.p4kLabel.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long currVal;

        synchronized (this) {
            currVal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        var d = (VideoItem) this.data;
        int icon = 0;
        double speedVal = 0.0;

        if ((currVal & 3L) != 0) {

            SpeedResult s = null;

            // icon is the score for the item's speed. Without an item, icon stays 0 and speedVal
            // stays 0.0, so every label is grey with the unchecked drawable and no check.
            if (d != null) {
                s = d.speedResult;
                icon = SpeedUtils.speedScore(s.getSpeed());
            }
            if (s != null) speedVal = s.getSpeed();
        }

        boolean share_p360 = false, share_p720 = false, share_p1080 = false;
        boolean colorP360 = false, colorP1080 = false, colorP720 = false;
        boolean colorP4K = false;
        boolean checkP360 = false, checkP720 = false, checkP1080 = false;
        boolean checkP4K = false;

        if ((currVal & 3L) != 0) {

            // For a threshold T, the label is coloured when icon >= T, is the current label when
            // icon == T, and counts as passed when icon > T. With icon 30, 360P and 720P are white
            // with checked drawables and visible checks. 1080P is white with ic_video_checked_cur
            // and its check hidden, and 4K is grey with the unchecked drawable.
            checkP4K = (icon == 40);
            share_p360 = icon > 10;
            colorP360 = icon >= 10;
            colorP1080 = icon >= 30;
            share_p1080 = icon > 30;
            checkP360 = icon == 10;
            colorP4K = icon >= 40;
            share_p720 = icon > 20;
            colorP720 = icon >= 20;
            checkP720 = icon == 20;
            checkP1080 = icon == 30;

            // Bits 1024, 64, 256 and 4194304 are added only when 4K, 360P, 1080P and 720P,
            // respectively, are not the current label. The drawable blocks further down load a
            // checked or unchecked drawable only for labels that carry these bits.
            if ((currVal & 3L) != 0) {
                currVal |= checkP4K ? 2048L : 1024L;
            }

            if ((currVal & 64L) != 0) {
                currVal |= share_p360 ? 33554432L : 16777216L;
            }

            if ((currVal & 3L) != 0) {
                currVal |= colorP360 ? 8192L : 4096L;
            }

            if ((currVal & 3L) != 0) {
                currVal |= colorP1080 ? 131072L : 65536L;
            }

            if ((currVal & 256L) != 0) {
                currVal |= share_p1080 ? 524288L : 262144L;
            }

            if ((currVal & 3L) != 0) {
                currVal |= checkP360 ? 128L : 64L;
            }

            if ((currVal & 3L) != 0) {
                currVal |= colorP4K ? 32768L : 16384L;
            }

            if ((currVal & 4194304L) != 0) {
                currVal |= share_p720 ? 8L : 4L;
            }

            if ((currVal & 3L) != 0) {
                currVal |= colorP720 ? 2097152L : 1048576L;
            }

            if ((currVal & 3L) != 0) {
                currVal |= checkP720 ? 8388608L : 4194304L;
            }

            if ((currVal & 3L) != 0) {
                currVal |= checkP1080 ? 512L : 256L;
            }
        }

        String p360_color = null, p720_color = null, p1080_color = null;
        String p4k_color = null, res = null;

        if ((currVal & 3L) != 0) {
            // The recommendation recomputes the score from speedVal; when an item is present, this
            // matches icon.
            int level = SpeedUtils.speedScore(speedVal);

            // Labels at or below the score are white (#FFFFFF) and those above it are grey
            // (#646464).
            p360_color = colorP360 ? "#FFFFFF" : "#646464";
            p1080_color = colorP1080 ? "#FFFFFF" : "#646464";
            p720_color = colorP720 ? "#FFFFFF" : "#646464";
            p4k_color = colorP4K ? "#FFFFFF" : "#646464";

            // Scores 10, 20, 30 and 40 name 360P, 720P, 1080P and 4K, and any other score gives
            // ???.
            String text = level == 10 ? "360P" :
                    level == 20 ? "720P" :
                            level == 30 ? "1080P" :
                                    level == 40 ? "4K" : "???";
            res = Intrinsics.stringPlus(Intrinsics.stringPlus("According to your speed\uff0cWe recommend ",
                    text), " videos.");
        }

        Drawable video720Drawable = null;
        // Runs only when 720P is not the current label, and picks the checked drawable once the
        // score passes 20.
        if ((currVal & 4194304) != 0) {
            boolean share = icon > 20;

            var context = this.p720Label.getContext();
            video720Drawable = share ? DrawableUtils.getDrawable(context, R.drawable.ic_video_checked) :
                    DrawableUtils.getDrawable(context, R.drawable.ic_video_uncheck);
        }

        Drawable video4KDrawable = null;
        // 4K is checked only for a score above 40. At exactly 40, the current-label drawable
        // chosen below is used instead.
        if ((currVal & 1024L) != 0) {
            boolean share = icon > 40;

            if ((currVal & 1024L) != 0)
                currVal |= share ? 32L : 16L;

            var context = this.p4kLabel.getContext();

            video4KDrawable = share ? DrawableUtils.getDrawable(context, R.drawable.ic_video_checked) :
                    DrawableUtils.getDrawable(context, R.drawable.ic_video_uncheck);
        }

        Drawable video1080Drawable = null;
        // The same rule for 1080P: share_p1080 means a score above 30.
        if ((currVal & 256) != 0) {
            var context = this.p1080Label.getContext();
            video1080Drawable = share_p1080 ?
                    DrawableUtils.getDrawable(context, R.drawable.ic_video_checked) :
                    DrawableUtils.getDrawable(context, R.drawable.ic_video_uncheck);
        }

        Drawable video360Drawable = null;
        // The same rule for 360P: share_p360 means a score above 10.
        if ((currVal & 64) != 0) {
            var context = this.p360Label.getContext();
            video360Drawable = share_p360 ?
                    DrawableUtils.getDrawable(context, R.drawable.ic_video_checked) :
                    DrawableUtils.getDrawable(context, R.drawable.ic_video_uncheck);
        }

        Drawable video4KDrawable1 = null,
                video1080Drawable1 = null,
                video360Drawable1 = null;
        Drawable video720Drawable1 = null;
        // A label whose threshold equals the score takes ic_video_checked_cur. Otherwise it takes
        // the checked or unchecked drawable loaded above, which is set in that case because the
        // matching bit was added.
        if ((currVal & 3L) != 0) {
            video360Drawable1 = checkP360 ?
                    DrawableUtils.getDrawable(this.p360Label.getContext(),
                            R.drawable.ic_video_checked_cur) : video360Drawable;
            video1080Drawable1 = checkP1080 ?
                    DrawableUtils.getDrawable(this.p1080Label.getContext(),
                            R.drawable.ic_video_checked_cur) : video1080Drawable;
            video4KDrawable1 = checkP4K ?
                    DrawableUtils.getDrawable(this.p4kLabel.getContext(),
                            R.drawable.ic_video_checked_cur) : video4KDrawable;
            video720Drawable1 = checkP720 ?
                    DrawableUtils.getDrawable(this.p720Label.getContext(),
                            R.drawable.ic_video_checked_cur) : video720Drawable;
        }

        // Colour, drawable and check visibility are written for each label in turn; 4K has no
        // check view.
        if ((currVal & 3L) != 0) {
            BindingAdapters.setText(this.recommendText, res);

            SignalIconBinder.setTextColor(this.p360Label, p360_color);
            SignalIconBinder.setTextDrawable(this.p360Label, video360Drawable1);

            SignalIconBinder.setVisible(this.p360Check, share_p360);

            SignalIconBinder.setTextColor(this.p720Label, p720_color);
            SignalIconBinder.setTextDrawable(this.p720Label, video720Drawable1);

            SignalIconBinder.setVisible(this.p720Check, share_p720);

            SignalIconBinder.setTextColor(this.p1080Label, p1080_color);
            SignalIconBinder.setTextDrawable(this.p1080Label, video1080Drawable1);

            SignalIconBinder.setVisible(this.p1080Check, share_p1080);

            SignalIconBinder.setTextColor(this.p4kLabel, p4k_color);
            SignalIconBinder.setTextDrawable(this.p4kLabel, video4KDrawable1);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean result = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            this.data = (VideoItem) data;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            result = false;
        }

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

    @Override
    public boolean onFieldChange(int index, Object object, int i) {
        return false;
    }

}
