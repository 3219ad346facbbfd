/*
 * Base binding for a card layout. The card and image views it receives are not kept; only the
 * frame container is stored, under two fields that refer to the same FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardBinding
  extends ViewDataBinding
{
  public final FrameLayout container;
  // The container under the name the ad binder reads.
  public final FrameLayout nativeHostView;
  
  public CardBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, ImageFilterView imageView, FrameLayout container)
  {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.nativeHostView = container;
  }
}
