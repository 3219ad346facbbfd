package h9;

/**
 * Stand-in for XPopup's PopupInfo, under the name app.binding.WifiItemBinding uses: a = isDismissOnTouchOutside
 * (the stand-in's popup never closes on an outside tap), c = isDestroyOnDismiss.
 */
public class d_2 {
    public Boolean a = Boolean.TRUE;
    public boolean c;
}
