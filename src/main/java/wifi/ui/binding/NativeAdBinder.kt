/*
 * Shows a native ad on the home list, using the item's nativeHostView as its container and passing
 * the slot id up to app.ui.NativeAdBinder.
 */
package wifi.ui.binding

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.ItemViewHolder
import app.binding.NativeAdBinding as ItemNativeAdHomeBinding

class HomeNativeAdBinder(lifecycleOwner: LifecycleOwner, slotId: String) :
    app.ui.NativeAdBinder(lifecycleOwner, slotId, 101) {
    /**
     * The holder's binding must be a NativeAdBinding, or this cast throws.
     */
    override fun getContainer(holder: ItemViewHolder): ViewGroup =
        (holder.binding as ItemNativeAdHomeBinding).nativeHostView
}
