package popupsupport;

import com.lxj.xpopup.core.BasePopupView;

/** Stand-in for XPopup's soft-input listener of a popup (the name app.binding.WifiItemBinding uses): lifts the popup above the keyboard. */
public class PopupLayoutListener {
    private final BasePopupView popup;

    public PopupLayoutListener(BasePopupView popup) {
        this.popup = popup;
    }

    public void onSoftInputChanged(int height) {
        popup.setTranslationY(-height / 2f);
    }
}
