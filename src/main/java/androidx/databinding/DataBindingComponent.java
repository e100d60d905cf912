package androidx.databinding;

/**
 * The component that the data binding runtime hands to every binding. The app's binding adapters
 * are all static functions, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
