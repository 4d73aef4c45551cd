// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served by any
// registry): the per-app holder of binding adapters. This app declares none, so it is empty.
package androidx.databinding;

/** The component the generated bindings receive; the app has no binding adapters. */
public interface DataBindingComponent {
}
