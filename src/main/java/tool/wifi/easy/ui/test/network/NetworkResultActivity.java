package tool.wifi.easy.ui.test.network;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.ItemAdapter;

import app.ui.ListModel;

import binding.ResultActivityBinding;

import collection.ItemListFactory;

import com.secure.wifianalyzer.R;

import wifi.ui.binding.GameSpeedModel;

import items.NativeAdBinder;

import wifi.ui.binding.VideoItem;

import recycler.RecyclerViewUtils;

import ui.speedtest.ResultActivity;

public final class NetworkResultActivity extends ResultActivity {

    public final String title3 = "Network";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Display the model.
        RecyclerView v = ((ResultActivityBinding) getMyBinding()).rv;
        // The adapter is read only after setup. If it is not an ItemAdapter, no layouts are
        // registered and the list is still filled.
        RecyclerViewUtils.setup(v);
        RecyclerViewUtils.addDivider(v, R.drawable.divider_vertical_20, true);

        RecyclerView.Adapter<?> adapter = v.getAdapter();
        ItemAdapter myAdapter = adapter instanceof ItemAdapter ? (ItemAdapter) adapter : null;
        if (myAdapter != null) {
            // Layouts are keyed by the item's class name, so every model type passed to setItems
            // below needs its own entry here.
            myAdapter.typeLayouts.put(GameSpeedModel.class.getName(), R.layout.item_network_speed);
        }
        // The adapter is looked up again before each registration, and each step has its own
        // ItemAdapter check.
        adapter = v.getAdapter();
        myAdapter = adapter instanceof ItemAdapter ? (ItemAdapter) adapter : null;
        if (myAdapter != null) {
            myAdapter.typeLayouts.put(VideoItem.class.getName(), R.layout.item_network_video);
        }

        adapter = v.getAdapter();
        myAdapter = adapter instanceof ItemAdapter ? (ItemAdapter) adapter : null;
        if (myAdapter != null) {
            myAdapter.typeLayouts.put(NativeAdBinder.class.getName(), R.layout.item_native_ad_home);
        }
        // Items are shown in this order: speed card, native ad, then video.
        RecyclerViewUtils.setItems(v, new ListModel.ListItems(ItemListFactory.listOf(new Object[]{
                new GameSpeedModel(getTitle2()),
                new NativeAdBinder(this, "ewa36"),
                new VideoItem(getTitle2())
        })));
    }

    @Override
    public String getResultTitle() {
        return title3;
    }

}
