/*
 * End-icon delegate that shows or hides an EditText's text by switching its transformation method.
 * The icon's checked state is derived from whether a PasswordTransformationMethod is installed.
 * setEditText stores the field and then calls refreshIcon, so the state is recomputed for the new
 * field. Clicks go through one tagged click listener created with this delegate.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PasswordToggleDelegate extends EndIconDelegate {

    @NonNull
    public final TaggedClickListener clickListener = new TaggedClickListener(this, (byte) 25);

    /**
     * Default icon, kept when the constructor receives 0, because 0 is never a valid Android
     * resource id.
     */
    public int iconRes = R.drawable.mtrl_ic_visibility;

    public EditText editText;

    public PasswordToggleDelegate(@NonNull AccessibleView editTextView, @DrawableRes int iconRes) {
        super(editTextView);
        if (iconRes == 0) {
            return;
        }

        this.iconRes = iconRes;
    }

    @Override
    public final void onRefresh() {
        refreshIcon();
    }

    @Override
    public final int getIconDescriptionRes() {
        return R.string.description_show_password;
    }

    @Override
    public final int getIconRes() {
        return iconRes;
    }

    @NonNull
    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return clickListener;
    }

    @Override
    public final boolean isIconEnabled() {
        return true;
    }

    @Override
    public final boolean isIconChecked() {
        // Checked means the text is shown in clear. It is true both when there is no EditText and
        // when the EditText has no password transformation.
        return !hasPasswordTransformation();
    }

    private boolean hasPasswordTransformation() {
        if (editText == null) {
            return false;
        }

        boolean hasPasswordTransformation =
                editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        if (hasPasswordTransformation) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void setEditText(@Nullable EditText editText) {
        this.editText = editText;
        refreshIcon();
    }

    @Override
    public final void updateVisibility() {
        if (editText == null) {
            return;
        }

        int inputType = editText.getInputType();
        // Only an input type exactly equal to one of these four variation values gets the password
        // mask; any other value leaves the current transformation untouched.
        if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD
                || inputType == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                || inputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                || inputType == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final void hidePassword() {
        if (editText == null) {
            return;
        }

        // Unlike updateVisibility, this masks the text whatever the input type is, as long as an
        // EditText is set.
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
