/*
 * Abstract data-binding base for a card layout that keeps its FrameLayout and a WifiInputViewModel
 * slot for subclasses. The card and image views passed to the constructor are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import wifiinput.WifiInputViewModel;

public abstract class WifiCardBaseBinding extends ViewDataBinding {
	
	public final FrameLayout rootFrame;
	// The frame under the name the popup reads.
	public final FrameLayout nativeHostView;
	public WifiInputViewModel viewModel;
	
    public WifiCardBaseBinding(Object obj, View view, int n, MaterialCardView materialCardView, ImageFilterView imageFilterView, FrameLayout frameLayout) {
        super(obj, view, n);
        this.rootFrame = frameLayout;
        // Both fields refer to the same frame instance.
        this.nativeHostView = frameLayout;
    }
}
