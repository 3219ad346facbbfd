package callback;

/**
 * The password popup's callback type. Its only caller passes null, and the popup keeps none.
 */
public interface WifiPopupCallback {
}
