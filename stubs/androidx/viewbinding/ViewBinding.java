// Stand-in for androidx.viewbinding.ViewBinding (not on Maven Central): the type every
// hand-written binding in databinding/ implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /** The root view of the bound layout. */
    @NonNull
    View getRoot();
}
