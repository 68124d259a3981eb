// Stand-in for the app-generated DataBindingComponent of the data-binding runtime.
package android.databinding;

public interface DataBindingComponent {
}
