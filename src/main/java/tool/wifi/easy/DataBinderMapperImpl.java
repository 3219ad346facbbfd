/*
 * Maps layout resource ids to the binding classes for data binding. getDataBinder turns an
 * R.layout id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected "layout/<name>_0" string, and builds the matching binding.
 * InnerLayoutIdLookup.sKeys runs the other way, from tag string to R.layout id, for getLayoutId.
 * The constants, both tables and the switch each list the same sixteen layouts with the same tag
 * strings, and they must stay in step: a layout missing from one of them either returns null or
 * throws. Layout ids not listed here get null or 0, and collectDependencies hands the base
 * adapters mapper on as a further source.
 */
package tool.wifi.easy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.secure.wifianalyzer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Internal numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so
     * getDataBinder can treat 0 as "not one of these layouts"; a new layout needs a new constant
     * above 16 and no reuse of 0.
     */
    private static final int LAYOUT_ACTIVITYHOME = 1;

    private static final int LAYOUT_ACTIVITYSETTING = 2;

    private static final int LAYOUT_ACTIVITYSPLASH = 3;

    private static final int LAYOUT_ACTIVITYTEST = 4;

    private static final int LAYOUT_ACTIVITYTESTRESULT = 5;

    private static final int LAYOUT_ITEMHOMEHEADER = 6;

    private static final int LAYOUT_ITEMNATIVEADHOME = 7;

    private static final int LAYOUT_ITEMNETWORKSPEED = 8;

    private static final int LAYOUT_ITEMNETWORKVIDEO = 9;

    private static final int LAYOUT_ITEMSECURITYSPEED = 10;

    private static final int LAYOUT_ITEMSECURITYWIFI = 11;

    private static final int LAYOUT_ITEMWIFI = 12;

    private static final int LAYOUT_ITEMWIFIAVAILABLE = 13;

    private static final int LAYOUT_ITEMWIFICONNECTED = 14;

    private static final int LAYOUT_LAYOUTTOPBAR = 15;

    private static final int LAYOUT_POPUPWIFIINPUT = 16;

    /**
     * Keyed by R.layout id and valued by the LAYOUT_ constants, with capacity for the sixteen
     * entries the static block adds below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_ad_home, LAYOUT_ITEMNATIVEADHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_speed, LAYOUT_ITEMNETWORKSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network_video, LAYOUT_ITEMNETWORKVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security_speed, LAYOUT_ITEMSECURITYSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_security_wifi, LAYOUT_ITEMSECURITYWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi, LAYOUT_ITEMWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_available, LAYOUT_ITEMWIFIAVAILABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_connected, LAYOUT_ITEMWIFICONNECTED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_bar, LAYOUT_LAYOUTTOPBAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_wifi_input, LAYOUT_POPUPWIFIINPUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: passing R.layout.item_wifi yields 12 (LAYOUT_ITEMWIFI) and leads to
        // WifiItemBinding; an id not in the table yields 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout id whose root view has no tag throws rather than returning null, so a
            // listed layout never quietly comes back without a binding.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its "_0" tag string, which is the single variant of each
            // layout here; any other tag throws IllegalArgumentException, whose message comes from
            // f_2.a given the text and the received tag.
            switch(localizedLayoutId) {
                // Binding class names do not follow the layout names, for example activity_home is
                // bound by ListLayoutBinding and activity_setting by AboutBindingImpl, so look up
                // the class here rather than deriving it from a layout's name.
                case  LAYOUT_ACTIVITYHOME: {
                    if("layout/activity_home_0".equals(tag)) {
                        return new app.binding.ListLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for activity_home is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if("layout/activity_setting_0".equals(tag)) {
                        return new app.binding.AboutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for activity_setting is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYSPLASH: {
                    if("layout/activity_splash_0".equals(tag)) {
                        return new app.binding.ProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for activity_splash is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYTEST: {
                    if("layout/activity_test_0".equals(tag)) {
                        return new app.binding.TestScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for activity_test is invalid. Received: ", tag));
                }
                case  LAYOUT_ACTIVITYTESTRESULT: {
                    if("layout/activity_test_result_0".equals(tag)) {
                        return new app.binding.ListScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for activity_test_result is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMHOMEHEADER: {
                    if("layout/item_home_header_0".equals(tag)) {
                        return new app.binding.WifiInfoBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for item_home_header is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMNATIVEADHOME: {
                    if("layout/item_native_ad_home_0".equals(tag)) {
                        return new app.binding.NativeAdBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for item_native_ad_home is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMNETWORKSPEED: {
                    if("layout/item_network_speed_0".equals(tag)) {
                        return new app.binding.GameSpeedBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for item_network_speed is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMNETWORKVIDEO: {
                    if("layout/item_network_video_0".equals(tag)) {
                        return new app.binding.VideoQualityBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for item_network_video is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSECURITYSPEED: {
                    if("layout/item_security_speed_0".equals(tag)) {
                        return new app.binding.SignalLevelBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for item_security_speed is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMSECURITYWIFI: {
                    if("layout/item_security_wifi_0".equals(tag)) {
                        return new app.binding.WifiInfoBinding2(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for item_security_wifi is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMWIFI: {
                    if("layout/item_wifi_0".equals(tag)) {
                        return new app.binding.WifiItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for item_wifi is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMWIFIAVAILABLE: {
                    if("layout/item_wifi_available_0".equals(tag)) {
                        return new app.binding.ExpandableListBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for item_wifi_available is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMWIFICONNECTED: {
                    if("layout/item_wifi_connected_0".equals(tag)) {
                        return new app.binding.WifiItemCardBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for item_wifi_connected is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTTOPBAR: {
                    if("layout/layout_top_bar_0".equals(tag)) {
                        return new app.binding.WifiSimpleItemBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for layout_top_bar is invalid. Received: ", tag));
                }
                case  LAYOUT_POPUPWIFIINPUT: {
                    if("layout/popup_wifi_input_0".equals(tag)) {
                        return new app.binding.PopupWifiInputBinding(component, view);
                    }
                    throw new IllegalArgumentException(f_2.a("The tag for popup_wifi_input is invalid. Received: ", tag));
                }
            }
        }

        // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
        // in the switch either returns a binding or throws.
        return null;
    }

    /**
     * Multi-root variant. A null or empty array, or an unlisted layout id, returns null at once.
     * For a listed id it only requires the first view to carry a tag and then still returns null,
     * since no layout here builds a binding from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        if(views != null && views.length != 0) {
            final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if(localizedLayoutId > 0) {
                // Only views[0] is inspected; the remaining views in the array are never read.
                final Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root-view tag such as "layout/item_wifi_0" to R.layout.item_wifi via
     * InnerLayoutIdLookup.sKeys; a null tag or an unlisted string gives 0, the same "unknown"
     * value that getDataBinder's table uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map value is unboxed only when present, so an unlisted tag returns 0 instead of
        // throwing a NullPointerException.
        final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR ids are not mapped here
        return null;
    }

    /**
     * Returns a one-element list holding the data binding library's base adapters mapper, so a
     * layout id or tag this class answers with null or 0 can be tried there as well.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Tag-string to layout-id table read by getLayoutId; its keys must match the tag strings
     * compared in getDataBinder's switch, otherwise getLayoutId returns 0 for a tag that
     * getDataBinder accepts.
     */
    public static class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_test_0", R.layout.activity_test);
            sKeys.put("layout/activity_test_result_0", R.layout.activity_test_result);
            sKeys.put("layout/item_home_header_0", R.layout.item_home_header);
            sKeys.put("layout/item_native_ad_home_0", R.layout.item_native_ad_home);
            sKeys.put("layout/item_network_speed_0", R.layout.item_network_speed);
            sKeys.put("layout/item_network_video_0", R.layout.item_network_video);
            sKeys.put("layout/item_security_speed_0", R.layout.item_security_speed);
            sKeys.put("layout/item_security_wifi_0", R.layout.item_security_wifi);
            sKeys.put("layout/item_wifi_0", R.layout.item_wifi);
            sKeys.put("layout/item_wifi_available_0", R.layout.item_wifi_available);
            sKeys.put("layout/item_wifi_connected_0", R.layout.item_wifi_connected);
            sKeys.put("layout/layout_top_bar_0", R.layout.layout_top_bar);
            sKeys.put("layout/popup_wifi_input_0", R.layout.popup_wifi_input);
        }
    }
}
