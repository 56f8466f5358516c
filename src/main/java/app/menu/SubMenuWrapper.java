/*
 * Adapts a SupportSubMenu to the platform SubMenu interface on top of MenuWrapper. Each header and
 * icon setter drops the inner call's result and returns this wrapper, so chained calls keep going
 * through the adapter. getItem sends the inner item through the inherited wrapMenuItem.
 */
package app.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

// Forwards every SubMenu call to the wrapped support submenu.
public final class SubMenuWrapper extends MenuWrapper implements SubMenu {
    /**
     * Holds the same object given to MenuWrapper's constructor, typed as SupportSubMenu so the
     * submenu-only calls below compile.
     */
    public final SupportSubMenu subMenu;

    public SubMenuWrapper(Context context, SupportSubMenu subMenu) {
        super(context, subMenu);
        this.subMenu = subMenu;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable icon) {
        subMenu.setHeaderIcon(icon);
        // Returning this rather than the inner result keeps callers on the wrapper when they chain
        // further calls.
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        subMenu.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence title) {
        subMenu.setHeaderTitle(title);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        subMenu.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        subMenu.setHeaderView(view);
        return this;
    }

    @Override
    public final void clearHeader() {
        subMenu.clearHeader();
    }

    @Override
    public final SubMenu setIcon(Drawable icon) {
        subMenu.setIcon(icon);
        return this;
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        subMenu.setIcon(iconRes);
        return this;
    }

    @Override
    public final MenuItem getItem() {
        // The submenu's own item passes through the inherited wrapMenuItem before it is returned.
        return wrapMenuItem(subMenu.getItem());
    }
}
