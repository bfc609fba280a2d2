// Stand-in for the androidx data binding runtime: the component passed to bindings (no adapters here).
package androidx.databinding;

public interface DataBindingComponent {
}
