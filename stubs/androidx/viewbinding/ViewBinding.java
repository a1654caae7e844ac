// Stand-in for androidx.viewbinding (served by no Maven repository): the one-method interface the
// generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
