/* Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served here):
   the component that bindings receive; this app declares no binding adapters of its own in it. */
package androidx.databinding;

public interface DataBindingComponent {
}
