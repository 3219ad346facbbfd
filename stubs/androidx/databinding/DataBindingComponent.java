package androidx.databinding;

/** Stand-in for androidx.databinding.DataBindingComponent (generated per app; this app has no binding adapters of its own). */
public interface DataBindingComponent {
}
