package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

/**
 * Routes emoji-related TextView settings to an EmojiTextHelperImpl, but only while
 * EmojiCompatHolder.instance is set. Without it, filters and transformation methods pass through
 * unchanged and enabling is ignored. The all-caps flag is still recorded so isAllCaps stays
 * accurate.
 */
public final class EmojiTextViewHelper extends AnimatorListener {
    public final EmojiTextHelperImpl helper;

    public EmojiTextViewHelper(TextView textView) {
        this.helper = new EmojiTextHelperImpl(textView);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        EmojiCompatHolder emojiCompatHolder = EmojiCompatHolder.instance;
        if (!(emojiCompatHolder != null)) {
            return;
        }
        this.helper.setEnabled(enabled);
    }

    @Override
    public final void setAllCaps(boolean allCaps) {
        EmojiCompatHolder emojiCompatHolder = EmojiCompatHolder.instance;
        EmojiTextHelperImpl emojiTextHelperImpl = this.helper;
        if (emojiCompatHolder != null) {
            emojiTextHelperImpl.setAllCaps(allCaps);
        } else {
            // The flag is stored directly so isAllCaps still reports it when emoji support is
            // absent.
            emojiTextHelperImpl.allCapsEnabled = allCaps;
        }
    }

    @Override
    public final TransformationMethod getTransformationMethod(TransformationMethod transformationMethod) {
        EmojiCompatHolder emojiCompatHolder = EmojiCompatHolder.instance;
        return !(emojiCompatHolder != null) ? transformationMethod : this.helper.getTransformationMethod(transformationMethod);
    }

    @Override
    public final boolean isAllCaps() {
        // This reads the helper's flag whether or not the holder instance exists.
        return this.helper.allCapsEnabled;
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] filters) {
        EmojiCompatHolder emojiCompatHolder = EmojiCompatHolder.instance;
        if (!(emojiCompatHolder != null)) {
            return filters;
        }
        return this.helper.getFilters(filters);
    }
}
