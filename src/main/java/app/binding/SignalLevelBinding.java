/*
 * Turns the speed in a LevelSpeedModel into a formatted speed title and four activity icons: chat,
 * internet, game and video. Each icon gets either its active drawable or its _init drawable, and
 * the first three icons also have an indicator view. All icons and indicators follow one level
 * from SpeedUtils.speedLevel, and higher levels switch on more of them. setVariable stores the
 * model and flags bit 1, and invalidateAll flags bit 2. executeBindings reads and clears the flags
 * under the lock before recomputing everything; the model is not observed, so onFieldChange never
 * asks for a rebind.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;

import com.secure.wifianalyzer.R;

import adapters.BindingAdapters;
import wifi.ui.binding.LevelSpeedModel;
import res.DrawableUtils;
import wifi.connect.SpeedUtils;
import tool.wifi.easy.core.SpeedResult;
import views.SignalIconBinder;

public class SignalLevelBinding extends StateBinding {

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView titleText;
    public final ImageFilterView chatIcon;
    public final View chatIndicator;
    public final ImageFilterView internetIcon;
    public final View internetIndicator;
    public final ImageFilterView gameIcon;
    public final View gameIndicator;
    public final ImageFilterView videoIcon;

    public SignalLevelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, 4);

        // There are nine views: index 0 is the root layout, then the title, then icon and
        // indicator pairs for chat, internet and game, and last the video icon.
        Object[] objects = mapBindings(bindingComponent, root, 9, null, null);
        ((LinearLayoutCompat) objects[0]).setTag(null);

        this.titleText = (AppCompatTextView) objects[1];
        this.titleText.setTag(null);

        this.chatIcon = (ImageFilterView) objects[2];
        this.chatIcon.setTag(null);

        this.chatIndicator = (View) objects[3];
        this.chatIndicator.setTag(null);

        this.internetIcon = (ImageFilterView) objects[4];
        this.internetIcon.setTag(null);

        this.internetIndicator = (View) objects[5];
        this.internetIndicator.setTag(null);

        this.gameIcon = (ImageFilterView) objects[6];
        this.gameIcon.setTag(null);

        this.gameIndicator = (View) objects[7];
        this.gameIndicator.setTag(null);

        this.videoIcon = (ImageFilterView) objects[8];
        this.videoIcon.setTag(null);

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

        var d = (LevelSpeedModel) this.data;

        double speedVal = 0;
        boolean chatIndicatorShow = false;
        boolean gameIndicatorShow = false;
        boolean internetIndicatorShow = false;

        String title = null;

        Drawable chatDrawable = null;
        Drawable gameDrawable = null;
        Drawable videoDrawable = null;
        Drawable internetDrawable = null;


        SpeedResult speed = null;

        // A null model leaves the speed at 0, so the title and all icons are worked out from a
        // speed of 0.
        if ((localDirtyFlags & 3L) != 0 && d != null) {
            speed = d.speedResult;
        }

        if ((localDirtyFlags & 3L) != 0) {

            if (speed != null) speedVal = speed.getSpeed();

            int level = SpeedUtils.speedLevel(speedVal);
            // The title is formatted using the root view's context.
            title = SpeedUtils.formatSpeed(getRoot().getContext(), speedVal);

            // Each indicator needs a level one step above its icon's threshold. The chat icon is
            // active at level 0 or more and its indicator above 0; the internet icon at 1 and its
            // indicator above 1; the game icon at 2 and its indicator above 2. The video icon is
            // active at 3 and has no indicator. For level 2, chat and internet show both icon and
            // indicator, game shows its active icon without its indicator, and video keeps its
            // _init icon.
            internetIndicatorShow = level > 1;
            gameIndicatorShow = level > 2;

            boolean isInternetShow = level >= 1;
            chatIndicatorShow = level > 0;
            // A level below 0 leaves even the chat icon on its _init drawable.
            boolean isChatShow = level >= 0;
            boolean _isVideoShow = level >= 3;
            boolean isGameShow = level >= 2;

            if ((localDirtyFlags & 3L) != 0) {
                localDirtyFlags |= isInternetShow ? 128L : 64L;
            }

            if ((localDirtyFlags & 3L) != 0) {
                localDirtyFlags |= isChatShow ? 32L : 16L;
            }

            if ((localDirtyFlags & 3L) != 0) {
                localDirtyFlags |= _isVideoShow ? 512L : 256L;
            }

            if ((localDirtyFlags & 3L) != 0) {
                localDirtyFlags |= isGameShow ? 8L : 4L;
            }

            // Each drawable is loaded through the context of the icon it goes on.
            internetDrawable = DrawableUtils.getDrawable(this.internetIcon.getContext(),
                    isInternetShow ? R.drawable.level_internet : R.drawable.level_internet_init);

            chatDrawable = DrawableUtils.getDrawable(this.chatIcon.getContext(),
                    isChatShow ? R.drawable.level_chat : R.drawable.level_chat_init);

            videoDrawable = DrawableUtils.getDrawable(this.videoIcon.getContext(),
                    _isVideoShow ? R.drawable.level_video : R.drawable.level_video_init);

            gameDrawable = DrawableUtils.getDrawable(this.gameIcon.getContext(),
                    isGameShow ? R.drawable.level_game : R.drawable.level_game_init);
        }

        // All views are written in one block, so a single pass updates the title, the icons and
        // the indicators together.
        if ((localDirtyFlags & 3L) != 0) {
            BindingAdapters.setText(this.titleText, title);

            SignalIconBinder.setImageDrawable(this.chatIcon, chatDrawable);

            SignalIconBinder.setVisible(this.chatIndicator, chatIndicatorShow);

            SignalIconBinder.setImageDrawable(this.internetIcon, internetDrawable);

            SignalIconBinder.setVisible(this.internetIndicator, internetIndicatorShow);

            SignalIconBinder.setImageDrawable(this.gameIcon, gameDrawable);

            SignalIconBinder.setVisible(this.gameIndicator, gameIndicatorShow);

            SignalIconBinder.setImageDrawable(this.videoIcon, videoDrawable);
        }
        
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean result = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            this.data = (LevelSpeedModel) data;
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
     * The model is never registered, so no field change ever requests a rebind.
     */
    @Override
    public boolean onFieldChange(int index, Object object, int i) {
        return false;
    }

}
