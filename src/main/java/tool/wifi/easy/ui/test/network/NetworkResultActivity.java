package tool.wifi.easy.ui.test.network;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import app.ui.ListModel;

import kotlin.collections.CollectionsKt;

import com.secure.wifianalyzer.R;

import wifi.ui.binding.GameSpeedModel;

import wifi.ui.binding.HomeNativeAdBinder;

import wifi.ui.binding.VideoItem;

import util.RecyclerViewUtils;

import ui.speedtest.ResultActivity;

/**
 * Result screen for the network test: after the parent's onCreate, it prepares the binding's
 * RecyclerView, maps three item model classes to their row layouts, and fills the list with a
 * speed row, an ad row and a video row.
 */
public final class NetworkResultActivity extends ResultActivity {

    public final String title3 = "Network";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display the model.
        RecyclerView v = getMyBinding().rv;
        RecyclerViewUtils.setup(v);
        RecyclerViewUtils.addDivider(v, R.drawable.divider_vertical_20, true);

        RecyclerView.Adapter<?> adapter = v.getAdapter();
        // Each mapping is stored only when the adapter is an ItemAdapter; with any other adapter,
        // or none, the put is skipped without error.
        ItemAdapter myAdapter = adapter instanceof ItemAdapter ? (ItemAdapter) adapter : null;
        if (myAdapter != null) {
            // The map is keyed by the model's class name, so each model class gets one row layout,
            // and putting a class again replaces its earlier layout.
            myAdapter.viewTypeMap.put(GameSpeedModel.class.getName(), R.layout.item_network_speed);
        }
        adapter = v.getAdapter();
        myAdapter = adapter instanceof ItemAdapter ? (ItemAdapter) adapter : null;
        if (myAdapter != null) {
            myAdapter.viewTypeMap.put(VideoItem.class.getName(), R.layout.item_network_video);
        }

        adapter = v.getAdapter();
        myAdapter = adapter instanceof ItemAdapter ? (ItemAdapter) adapter : null;
        if (myAdapter != null) {
            myAdapter.viewTypeMap.put(HomeNativeAdBinder.class.getName(), R.layout.item_native_ad_home);
        }
        // Rows appear in list order: speed, ad, video; the speed and video rows are each built
        // from getSpeedResult().
        RecyclerViewUtils.setItems(v, new ListModel.ListItems(CollectionsKt.listOf(new Object[]{
                new GameSpeedModel(getSpeedResult()),
                new HomeNativeAdBinder(this, "ewa36"),
                new VideoItem(getSpeedResult())
        })));
    }

    @Override
    public String getPageTitle() {
        return title3;
    }

}
