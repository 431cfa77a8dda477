// Stand-in for androidx.appcompat PopupMenu: the framework PopupMenu (its OnMenuItemClickListener is inherited).
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

/**
 * Unlike AppCompat's class, this subclasses the framework menu.
 */
public class PopupMenu extends android.widget.PopupMenu {
    public PopupMenu(Context context, View anchor) {
        super(context, anchor);
    }
}
