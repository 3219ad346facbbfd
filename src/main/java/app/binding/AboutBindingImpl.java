/*
 * Binds the about layout: a root layout, four text rows and an included top bar. Each row's click
 * listener is a ClickHandler built with this binding and a source id from 1 to 4, and handleClick
 * dispatches on that id. handleClick reads whatever viewModel setVariable last stored, then uses
 * its application to send mail, open a web page, open the store page or share the store link.
 * Dirty bits in mDirtyFlags are read and written only while holding this binding's lock. The
 * constructor's invalidateAll sets the bit that makes the first executeBindings attach the
 * listeners, and invalidation and lifecycle owner are also passed down to the top bar.
 */
package app.binding;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.secure.wifianalyzer.R;

import java.util.Objects;

import about.AboutViewModel;
import callback.ClickHandler;
import kotlin.jvm.internal.Intrinsics;
import util.ContextUtils;

public class AboutBindingImpl
  extends AboutBinding
  implements ClickHandler.ClickListener
{
  /**
   * Six slots: index 0 is the root layout, 1 to 4 are the text rows and 5 is the included top bar,
   * matching the casts in the private constructor.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 4 before any
   * binding pass runs.
   */
  public long mDirtyFlags = -1L;
  public final AppCompatTextView test1;
  public final AppCompatTextView test2;
  public final AppCompatTextView test3;
  public final AppCompatTextView test4;
  public final View.OnClickListener rateListener;
  public final View.OnClickListener shareListener;
  public final View.OnClickListener contactListener;
  public final View.OnClickListener websiteListener;
  
  static
  {
    // Registers the top bar include inside the root (slot 0), so mapBindings places its binding at
    // index 5.
    includes.setIncludes(0, new String[] { "layout_top_bar" }, new int[] { 5 }, new int[] { com.secure.wifianalyzer.R.layout.layout_top_bar });
  }
  
  public AboutBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // mapBindings walks the root view and fills the six-slot array that the private constructor
    // unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, null));
  }
  
  private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // A localFieldCount of 1 reserves local field 0 for observing the top bar binding.
    super(bindingComponent, root, 1, (WifiSsidBaseBinding)bindings[5]);
    if (this.topBar != null) {
      this.topBar.mContainingBinding = this;
    }
    ((LinearLayoutCompat)bindings[0]).setTag(null);
    this.test1 = ((AppCompatTextView)bindings[1]);
    this.test1.setTag(null);
    this.test2 = ((AppCompatTextView)bindings[2]);
    this.test2.setTag(null);
    this.test3 = ((AppCompatTextView)bindings[3]);
    this.test3.setTag(null);
    this.test4 = ((AppCompatTextView)bindings[4]);
    this.test4.setTag(null);
    // Tagging the root with this binding lets the data binding library find it again from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // These ids are the sourceId values handleClick tests: 1 contact, 2 website, 3 rate, 4 share.
    this.rateListener = new ClickHandler(this, 3);
    this.shareListener = new ClickHandler(this, 4);
    this.contactListener = new ClickHandler(this, 1);
    this.websiteListener = new ClickHandler(this, 2);
    invalidateAll();
  }
  
  @Override
  public final void handleClick(int sourceId, View view)
  {
    // Each branch does nothing when no view model has been set yet.
    if (sourceId == 1)
    {
      AboutViewModel viewModel = this.viewModel;
      if (viewModel != null)
      {
        Objects.requireNonNull(viewModel);
        Context context = ContextUtils.getApplication(viewModel);
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter("contact@mail.example", "address");
        Object result;
        try
        {
          // ACTION_SENDTO with a bare mailto: URI limits the handlers to mail apps, and the
          // recipient travels in EXTRA_EMAIL as a one-element array.
          Intent intent = new Intent("android.intent.action.SENDTO");
          Uri uri = Uri.parse("mailto:");
          Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
          intent.setData(uri);
          intent.putExtra("android.intent.extra.EMAIL", new String[] { "contact@mail.example" });
          // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, which is needed because the start goes through
          // the application context rather than an activity.
          intent.addFlags(268435456);
          // The result is set before startActivity. If startActivity throws, the catch overwrites
          // it with a failure and the fallback message below is shown.
          result = kotlin.Unit.INSTANCE;
          context.startActivity(intent);
        }
        catch (Throwable e)
        {
          // Only the type of the wrapped failure matters, for the instanceof test below.
          result = kotlin.ResultKt.createFailure(e);
        }
        // when no mail app could be started, show the address instead
        if (result instanceof kotlin.Result.Failure) {
          ContextUtils.showMessage(context, Intrinsics.stringPlus("Contact us with email: ", "contact@mail.example"));
        }
      }
      return;
    }
    if (sourceId == 2)
    {
      AboutViewModel viewModel = this.viewModel;
      if (viewModel != null)
      {
        Objects.requireNonNull(viewModel);
        Application application = ContextUtils.getApplication(viewModel);
        // The application context and the URI are handed to openUri, which decides how the page is
        // opened.
        Uri uri = Uri.parse("https://site.example/");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        ContextUtils.openUri(application, uri);
      }
      return;
    }
    if (sourceId == 3)
    {
      AboutViewModel viewModel = this.viewModel;
      if (viewModel != null)
      {
        Objects.requireNonNull(viewModel);
        Application application = ContextUtils.getApplication(viewModel);
        // Same path as the website branch, but with the app's store listing URI.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.secure.wifianalyzer");
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        ContextUtils.openUri(application, uri);
      }
      return;
    }
    if (sourceId == 4)
    {
      AboutViewModel viewModel = this.viewModel;
      if (viewModel != null)
      {
        Objects.requireNonNull(viewModel);
        Context context = ContextUtils.getApplication(viewModel);
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter("https://play.google.com/store/apps/details?id=com.secure.wifianalyzer", "content");
        // Any failure while starting the share chooser is caught and dropped; unlike the contact
        // branch, no message is shown.
        try
        {
          Intent intent = new Intent("android.intent.action.SEND");
          intent.putExtra("android.intent.extra.TEXT",
              "https://play.google.com/store/apps/details?id=com.secure.wifianalyzer");
          intent.setType("text/plain");
          intent.addFlags(268435456);
          context.startActivity(intent);
        }
        catch (Throwable e)
        {
          kotlin.ResultKt.createFailure(e);
        }
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // The flags are copied and cleared under the lock, so a change that arrives during this pass
      // sets a fresh bit for the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Only invalidateAll sets bit 4, so the listeners are attached once per full invalidation.
    // Replacing the model (bit 2) needs no view work, because handleClick reads viewModel at click
    // time.
    if ((dirtyFlags & 4L) != 0L)
    {
      this.test1.setOnClickListener(this.contactListener);
      this.test2.setOnClickListener(this.websiteListener);
      this.test3.setOnClickListener(this.rateListener);
      this.test4.setOnClickListener(this.shareListener);
    }
    // The included top bar runs its own pass every time, after this binding's work.
    executeBindingsOn(topBar);
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Local field 0 is the top bar binding. A fieldId of 0 means the whole object changed, and
    // that sets bit 1.
    if (localFieldId != 0) {
      return false;
    }
    object = (WifiSsidBaseBinding)object;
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
    // Variable id 1 is the view model; any other id is refused with false.
    if (1 == variableId)
    {
      this.viewModel = ((AboutViewModel)value);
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
    }
    // Pending work in the included top bar also counts, so a caller waiting on this binding also
    // waits for it.
    if (this.topBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assignment rather than OR drops bits 1 and 2, leaving bit 4 alone to drive listener setup.
      this.mDirtyFlags = 4L;
    }
    this.topBar.invalidateAll();
    requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
  {
    super.setLifecycleOwner(lifecycleOwner);
    // The top bar needs the same owner so that its own observers follow the screen's lifecycle.
    this.topBar.setLifecycleOwner(lifecycleOwner);
  }
}
