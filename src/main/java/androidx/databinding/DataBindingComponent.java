package androidx.databinding;

/**
 * Generated component: the app's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
