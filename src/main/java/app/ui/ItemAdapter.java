/*
 * RecyclerView adapter for a mixed list in which each item's class picks a layout. That layout id
 * is also the view type, so creating a holder means inflating and binding that layout. Binding a
 * row sets the item as variable 1 and lets ad items bind themselves. Callers fill items and
 * viewTypeMap directly; nothing here sends change notifications.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter extends RecyclerView.Adapter {
    public final List<Object> items = new ArrayList<>();
    // Layout ids used as view types, keyed by the item's class name.
    public final Map<String, Integer> viewTypeMap = new LinkedHashMap<>();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = this.items.get(position);
        // The lookup uses the exact runtime class name, so a subclass needs its own entry. An
        // unmapped item throws IllegalStateException when the row is laid out.
        Integer num = this.viewTypeMap.get(obj.getClass().getName());
        if (num != null) {
            return num.intValue();
        }
        throw new IllegalStateException();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Intrinsics.checkNotNullParameter(parent, "parent");
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The view type is used directly as the layout id. It is inflated without attaching to the
        // parent, because RecyclerView attaches the row itself.
        ViewDataBinding b = DataBindingUtil.bind(null, LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false), viewType);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(LayoutInflater.f… viewType, parent, false)");
        return new ItemViewHolder(b);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Object obj = this.items.get(position);
        Context context = itemViewHolder.binding.getRoot().getContext();
        // Lifecycle-aware values in the layout update only with an owner. If the row's context is
        // not a LifecycleOwner, the owner is cleared.
        itemViewHolder.binding.setLifecycleOwner(context instanceof LifecycleOwner ? (LifecycleOwner) context : null);
        // Every mapped layout must declare its item variable under id 1, or the item is not set.
        itemViewHolder.binding.setVariable(1, obj);
        // The ad hook runs after the item variable is set, so it sees the row already bound to its
        // item.
        AdBinder adBinder = obj instanceof AdBinder ? (AdBinder) obj : null;
        if (adBinder != null) {
            adBinder.bind(itemViewHolder);
        }
        // Applies the bindings now, so a recycled row shows the new item at once instead of after
        // the next frame.
        itemViewHolder.binding.executePendingBindings();
    }
}
