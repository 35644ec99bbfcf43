package androidx.databinding;

/** The component interface the data binding compiler writes for an app with no instance binding adapters. */
public interface DataBindingComponent {
}
