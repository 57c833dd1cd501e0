/*
 * A standalone menu item that belongs to no menu. It stores a title, icon, tint, intent,
 * shortcuts, descriptions and state bits so that code expecting a SupportMenuItem can read them
 * back. Setters return this for chaining. The id is fixed to android.R.id.home, and group and
 * order are 0. Setting an action view, action provider or expand listener throws
 * UnsupportedOperationException, while submenus, click listeners and show-as-action settings are
 * ignored or answered with null or false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportMenuItem;

public final class PopupParams implements SupportMenuItem {

    /**
     * Must be set before calling setTitle(int) or setIcon(int), the only places it is read. With a
     * null context those calls throw.
     */
    public Context context;

    public final SupportMenuItem setSupportActionProvider(androidx.core.view.ActionProvider provider) {
        throw new UnsupportedOperationException();
    }

    public final androidx.core.view.ActionProvider getSupportActionProvider() {
        return null;
    }

    public CharSequence title;

    public final MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    public final MenuItem setTitle(int resId) {
        // Resolves the resource once and keeps the resulting String; the id itself is not stored.
        title = context.getResources().getString(resId);
        return this;
    }

    public final CharSequence getTitle() {
        return title;
    }

    public Drawable icon;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;

    //
    // 設定済みのティントを mutate したアイコンに適用する。
    //
    public final void  applyIconTint() {

        if (icon  == null) return;
        // Nothing happens until a tint list or mode has been set, so an icon without tint is left
        // as given and not mutated.
        if (!hasIconTint && !hasIconTintMode) return;

        // mutate gives this drawable its own state, so tinting does not change other users of the
        // same resource. The field keeps the mutated result.
        icon = icon.mutate();

        // Each part is applied only if its own setter was called, so setting a mode alone leaves
        // the icon's tint list untouched.
        if (hasIconTint) {
            icon.setTintList(iconTintList);
        }
        if (hasIconTintMode) {
            icon.setTintMode(iconTintMode);
        }
    }

    public final MenuItem setIcon(Drawable icon) {
        this.icon = icon;
        // Tint is re-applied to every new icon, so calling setIcon before or after the tint
        // setters gives the same result.
        applyIconTint();
        return this;
    }

    public final MenuItem setIcon(int resId) {
        icon = context.getDrawable(resId);
        applyIconTint();
        return this;
    }

    public final Drawable getIcon() {
        return icon;
    }

    /**
     * These record whether the tint setters were called, so an explicitly passed null tint list or
     * mode still counts as set and is applied.
     */
    public boolean hasIconTint;
    public boolean hasIconTintMode;

    public final MenuItem setIconTintList(ColorStateList tintList) {
        iconTintList = tintList;
        hasIconTint = true;
        applyIconTint();
        return this;
    }

    public final ColorStateList getIconTintList() {
        return iconTintList;
    }

    public final MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
        iconTintMode = tintMode;
        hasIconTintMode = true;
        applyIconTint();
        return this;
    }

    public final PorterDuff.Mode  getIconTintMode() {
        return iconTintMode;
    }

    public Intent intent;

    public final int getItemId() {
        // A fixed id shared by every instance; there is no setter for it.
        return android.R.id.home;
    }
    public final int getGroupId() {
        return 0;
    }
    public final int getOrder() {
        return 0;
    }

    public final MenuItem setTitleCondensed(CharSequence title) {
        titleCondensed = title;
        return this;
    }
    public CharSequence titleCondensed;
    public final CharSequence  getTitleCondensed() {
        // Falls back to the full title when no condensed title is set. For example, title "Home"
        // with no condensed title gives "Home".
        return titleCondensed == null ? title : titleCondensed;
    }

    public final MenuItem setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }
    public final Intent getIntent() {
        return intent;
    }

    public final MenuItem setShortcut(
            char numericChar, char alphabeticChar, int numericModifiers, int alphabeticModifiers) {
        numericShortcut = numericChar;
        setNumericModifiers0(numericModifiers);
        // Alphabetic shortcuts are stored in lowercase, so 'A' and 'a' produce the same stored
        // shortcut.
        alphabeticShortcut = Character.toLowerCase(alphabeticChar);
        setAlphabeticModifiers0(alphabeticModifiers);
        return this;
    }

    /**
     * This two-argument overload leaves the modifiers from earlier calls in place.
     */
    public final MenuItem setShortcut(char numericChar, char alphabeticChar) {
        numericShortcut = numericChar;
        alphabeticShortcut = Character.toLowerCase(alphabeticChar);
        return this;
    }

    public final MenuItem setNumericShortcut(char c, int modifiers) {
        numericShortcut = c;
        setNumericModifiers0(modifiers);
        return this;
    }

    public final MenuItem setNumericShortcut(char numericChar) {
        numericShortcut = numericChar;
        return this;
    }

    public final char getNumericShortcut() {
        return numericShortcut;
    }

    public char numericShortcut;

    private void setNumericModifiers0(int numericModifiers) {
        // normalizeMetaState adds the generic modifier bit when a left or right variant is
        // present. For example, META_SHIFT_LEFT_ON also gets META_SHIFT_ON.
        this.numericModifiers = KeyEvent.normalizeMetaState(numericModifiers);
    }
    public int numericModifiers;

    public final int getNumericModifiers() {
        return numericModifiers;
    }

    public final MenuItem setAlphabeticShortcut(char c, int modifiers) {
        alphabeticShortcut = Character.toLowerCase(c);
        setAlphabeticModifiers0(modifiers);
        return this;
    }

    public final MenuItem setAlphabeticShortcut(char alphaChar) {
        alphabeticShortcut = Character.toLowerCase(alphaChar);
        return this;
    }

    public final char getAlphabeticShortcut() {
        return alphabeticShortcut;
    }

    public char alphabeticShortcut;

    private void setAlphabeticModifiers0(int alphabeticModifiers) {
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(alphabeticModifiers);
    }
    public int alphabeticModifiers;

    public final int getAlphabeticModifiers() {
        return alphabeticModifiers;
    }

    public final MenuItem setCheckable(boolean checkable) {
        // All boolean state lives in flags. Each setter clears its bit and then ORs it back only
        // when needed. For example, starting from 0, setCheckable(true) then setChecked(true)
        // gives 3.
        flags = (flags & ~CHECKABLE) | (checkable ? CHECKABLE : 0);
        return this;
    }

    public final boolean isCheckable() {
        return (flags & CHECKABLE) != 0;
    }

    private static final int CHECKABLE = 1;

    public final MenuItem setChecked(boolean checked) {
        flags = (flags & ~CHECKED) | (checked ? CHECKED : 0);
        return this;
    }

    public final boolean isChecked() {
        return (flags & CHECKED) != 0;
    }
    private static final int CHECKED = 2;

    public final MenuItem setVisible(boolean visible) {
        // The VISIBLE bit is stored inverted: set means hidden, so flags 0 reads as visible. For
        // example, setVisible(false) on 0 gives 8, and isVisible then returns false.
        flags = (flags & ~VISIBLE) | (visible? 0 : VISIBLE);
        return this;
    }

    public final boolean isVisible() {
        return (flags & VISIBLE) == 0;
    }
    private static final int VISIBLE = 8;

    /**
     * ENABLED is stored directly, unlike visibility, so a new item reports not enabled until
     * setEnabled(true) is called.
     */
    public final MenuItem setEnabled(boolean enabled) {
        flags = (flags & ~ENABLED) | (enabled ? ENABLED : 0);
        return this;
    }

    public final boolean isEnabled() {
        return (flags & ENABLED) != 0;
    }

    private static final int ENABLED = 0x10;

    /**
     * Starts at 0, which means not checkable, not checked, visible and not enabled.
     */
    public int flags;

    public final boolean hasSubMenu() {
        return false;
    }

    public final SubMenu getSubMenu() {
        return null;
    }

    /**
     * The listener is not stored, so it is never called from this item.
     */
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener item) {
        return this;
    }

    public final void setShowAsAction(int actionEnum) {
        // nop
    }

    public final MenuItem setShowAsActionFlags(int actionEnum) {
        return this;
    }

    public final MenuItem setActionView(View view) {
        throw new UnsupportedOperationException();
    }

    public final MenuItem setActionView(int resId) {
        throw new UnsupportedOperationException();
    }

    public final View getActionView() {
        return null;
    }

    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    public final ActionProvider  getActionProvider() {
        throw new UnsupportedOperationException();
    }

    public final boolean expandActionView() {
        return false;
    }

    public final boolean collapseActionView() {
        return false;
    }

    public final boolean isActionViewExpanded() {
        return false;
    }

    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        throw new UnsupportedOperationException();
    }

    public final SupportMenuItem setContentDescription(CharSequence contentDescription) {
        this.contentDescription = contentDescription;
        return this;
    }
    public final CharSequence getContentDescription() {
        return contentDescription;
    }
    public CharSequence contentDescription;

    public final  CharSequence getTooltipText() {
        return tooltipText;
    }

    public  final SupportMenuItem setTooltipText(CharSequence tooltipText) {
        this.tooltipText = tooltipText;
        return this;
    }
    public CharSequence tooltipText;

    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    // A menu item made outside a menu: it always asks for an action button and never for the overflow.
    public final boolean requiresActionButton() {
        return true;
    }

    public final boolean requiresOverflow() {
        return false;
    }
}
