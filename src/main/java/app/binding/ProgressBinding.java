/*
 * Binds a layout with one ProgressBar to a ProgressViewModel kept in the inherited data field.
 * setVariable stores the model. executeBindings then reads the model's progress LiveData,
 * registers it as local field 0 so later value changes reach onFieldChange, and pushes the current
 * value into the bar. Any of three dirty bits triggers that refresh: 1 when the LiveData changed,
 * 2 when the model was replaced, 4 on full invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.secure.wifianalyzer.R;

import app.splash.ProgressViewModel;

public class ProgressBinding
  extends StateBinding
{
  public long mDirtyFlags = -1L;
  public final ProgressBar progressBar;
  
  public ProgressBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }
  
  private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // One observed local field, the progress LiveData; the final 0 is a layout kind that the base
    // constructor accepts but does not keep.
    super(bindingComponent, root, 1, 0);
    ((LinearLayoutCompat)bindings[0]).setTag(null);
    this.progressBar = ((ProgressBar)bindings[1]);
    this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    ProgressViewModel viewModel = (ProgressViewModel)this.data;
    // Mask 0x7 covers all three bits, so any of them repeats the read.
    long changedFlags = dirtyFlags & 0x7L;
    int progressValue = 0;
    if (changedFlags != 0L)
    {
      Integer value = null;
      LiveData progressData;
      if (viewModel != null) {
        progressData = viewModel.progress;
      } else {
        progressData = null;
      }
      // Registration also runs with a null LiveData, which keeps slot 0 in step with whatever
      // model is current.
      updateLiveDataRegistration(0, progressData);
      if (progressData != null) {
        value = (Integer)progressData.getValue();
      }
      // With no model or no value yet, progress stays 0. For example, a LiveData holding 40 sets
      // the bar to 40.
      if (value != null) {
        progressValue = value;
      }
    }
    if (changedFlags != 0L) {
      this.progressBar.setProgress(progressValue);
    }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    // Local field 0 is the progress LiveData; a change to it sets bit 1.
    object = (androidx.lifecycle.MutableLiveData)object;
    if (fieldId == 0)
    {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public boolean setVariable(int variableId, Object value)
  {
    // Variable id 1 is the progress model; any other id returns false.
    if (1 == variableId)
    {
      this.data = ((ProgressViewModel)value);
      synchronized (this)
      {
        this.mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(1);
      requestRebind();
      return true;
    }
    return false;
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 4 forces the first pass, which performs the initial LiveData registration.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
}
