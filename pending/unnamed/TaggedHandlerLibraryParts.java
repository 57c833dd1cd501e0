package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

// The kind of TaggedHandler that is decompiled library internals, moved here verbatim so that TaggedHandler
// compiles: kind 1 is a copy of protobuf-lite's schema factory (a composite of the generated message-info
// provider and the descriptor one, with the UTF-8 charset read on the way). Nothing in the tree creates this
// kind, and the classes it names are library internals, so this file stays in pending/. Also here: the
// edge-to-edge insets listener of the copy of Material's bottom-sheet dialog (kind 24, made by
// ModalBottomSheetDialog; the dialog and its callback are named as they stand there), and the item callback of the
// copy of androidx's AsyncListDiffer (areItemsTheSame, areContentsTheSame, moveItem; DiffBuilder asks it), which
// nothing creates.
public final class TaggedHandlerLibraryParts implements WindowInsetsListener {
    public static final ConfigDefault defaultValue = new ConfigDefault((byte) 1);
    public static final ConfigValueProvider provider = new ConfigValueProvider((byte) 3);

    public final byte kind;
    public final Object payload;

    public TaggedHandlerLibraryParts(Object source, byte type) {
        this.kind = type;
        this.payload = source;
    }

    public TaggedHandlerLibraryParts(byte type) {
        this.kind = type;
        switch (type) {
            case 1: {
                int constant = InitConstants.value;
                ValueProvider[] providers = {DefaultProviders.base, provider};
                CompositeProvider composite = new CompositeProvider(providers);
                Charset charset = CharsetHolder.charset;
                this.payload = composite;
                return;
            }
            default:
                this.payload = null;
                return;
        }
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insets) {
        ModalBottomSheetDialog dialog = (ModalBottomSheetDialog) this.payload;
        BottomSheetInsetsCallback listener = dialog.edgeToEdgeCallback;
        if (listener != null) {
            dialog.behavior.Y.remove(listener);
        }
        BottomSheetInsetsCallback newListener = new BottomSheetInsetsCallback(dialog.container, insets);
        dialog.edgeToEdgeCallback = newListener;
        newListener.setWindow(dialog.getWindow());
        BottomSheetBehavior bottomSheet = dialog.behavior;
        BottomSheetInsetsCallback callback = dialog.edgeToEdgeCallback;
        ArrayList values = bottomSheet.Y;
        if (!values.contains(callback)) {
            values.add(callback);
        }
        return insets;
    }

    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ItemSelectionHolder holder = (ItemSelectionHolder) this.payload;
        Object item1 = ((List) holder.oldItems).get(oldItemPosition);
        Object item2 = ((List) holder.newItems).get(newItemPosition);
        if (item1 == null) {
            if (item2 != null) {
                Assertions.fail();
                return false;
            }
            return true;
        }
        if (item2 != null) {
            return ((StringDecoder) ((ListDiffer) holder.differ).config.itemCallback).isSameKey(item1, item2);
        }
        Assertions.fail();
        return false;
    }

    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ItemSelectionHolder holder = (ItemSelectionHolder) this.payload;
        Object item1 = ((List) holder.oldItems).get(oldItemPosition);
        Object item2 = ((List) holder.newItems).get(newItemPosition);
        if (item1 == null) {
            if (item2 != null) {
                return false;
            }
            return true;
        }
        if (item2 != null) {
            return ((StringDecoder) ((ListDiffer) holder.differ).config.itemCallback).isEqual(item1, item2);
        }
        return false;
    }

    public final void moveItem(int fromPosition, int toPosition) {
        ItemSelectionHolder holder = (ItemSelectionHolder) this.payload;
        Object fromItem = ((List) holder.oldItems).get(fromPosition);
        Object toItem = ((List) holder.newItems).get(toPosition);
        if (fromItem == null) {
            Assertions.fail();
            return;
        }
        if (toItem != null) {
            DiffConfig config = ((ListDiffer) holder.differ).config;
            return;
        }
        Assertions.fail();
    }
}
