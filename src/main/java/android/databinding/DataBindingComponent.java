package android.databinding;

/**
 * The component that the data-binding compiler generates for this app. The app's binding adapters
 * are all static, so it has no getters.
 */
public interface DataBindingComponent {
}
