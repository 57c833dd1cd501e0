/*
 * A single class implements several callback interfaces and also holds static helpers that build a
 * message and throw. Among the instance methods only apply reads kind. load, then and
 * onApplyWindowInsets delegate or act the same way for every kind, get always throws, and onToast
 * and onComplete do nothing. Each static helper is declared void but always throws, so a caller
 * that must return a value still writes a return after the call.
 */
package unnamed;

import androidx.core.graphics.Insets;

import android.view.View;
import android.widget.Toast;

import com.google.firebase.appcheck.internal.AppCheckTokenResponse;
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider;
import com.google.firebase.components.DependencyException;
import com.google.firebase.firestore.core.FieldFilter;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;

public final class ThrowingAdapter implements com.google.android.datatransport.Transformer, ToastCallback,
        ThenAction, WindowInsetsListener, javax.inject.Provider, ValueProvider,
        com.google.android.gms.tasks.OnCompleteListener {

    /**
     * The five shared instances carry kinds 24 to 28, none of them 4, so apply on them always
     * takes the byte-array branch.
     */
    public static final ThrowingAdapter INSTANCE_24 = new ThrowingAdapter((byte) 24);
    public static final ThrowingAdapter INSTANCE_25 = new ThrowingAdapter((byte) 25);
    public static final ThrowingAdapter INSTANCE_26 = new ThrowingAdapter((byte) 26);
    public static final ThrowingAdapter INSTANCE_27 = new ThrowingAdapter((byte) 27);
    public static final ThrowingAdapter INSTANCE_28 = new ThrowingAdapter((byte) 28);

    public final byte kind;

    public ThrowingAdapter(byte kind) {
        this.kind = kind;
    }

    // A source that the view model factory needs was not handed in.
    public static void reportMissing() {
        throw new IllegalStateException();
    }

    public static void throwAssertion() {
        // Throws a FragmentInstantiationException created with the byte 6. No message is passed
        // from here.
        throw new FragmentInstantiationException((byte) 6);
    }

    @Override
    public final androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat inInsets) {
        // These getClass calls act as null checks, throwing NullPointerException before any
        // padding changes.
        view.getClass();
        // Type mask 8 is WindowInsetsCompat.Type.ime(). The view is padded by the keyboard insets
        // on all four sides, and the insets are returned unconsumed.
        Insets other = inInsets.getInsets(8);
        other.getClass();
        view.setPadding(other.left, other.top, other.right, other.bottom);
        return inInsets;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                // Kind 4 serializes the extension to bytes, and any other kind hands a byte array
                // on. Either cast throws ClassCastException for an argument of the wrong type.
                return ((MessagingClientEventExtension)obj).toByteArray();
            default:
                return TransportClientModule.b((byte[])obj);
        }
    }

    @Override
    public final Object load(com.google.android.gms.tasks.Task task) {
        // Passes the task straight to Transaction.b for every kind.
        return Transaction.b(task);
    }

    @Override
    public final Object get() {
        // Throws for every kind, so this provider never supplies a value.
        throw new IllegalStateException();
    }

    @Override
    public final void onToast(Toast toast) {
    }

    @Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        return PlayIntegrityAppCheckProvider.b((AppCheckTokenResponse)obj);
    }

    public static void throwWithMessage(Object value, String s) {
        // The message is the prefix s followed by value's string form. For example, s "x=" and
        // value 5 give "x=5".
        StringBuilder sb = new StringBuilder(s);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwDependency(Object cause, String s, Object suffix) {
        // Appends cause and then suffix after s. A null argument is appended as the text null.
        StringBuilder sb = new StringBuilder(s);
        sb.append(cause);
        sb.append(suffix);
        throw new DependencyException(sb.toString());
    }

    public static void throwUnsupported(String s) {
        throw new UnsupportedOperationException(s);
    }

    public static void throwInvalidOperator(String s, FieldFilter.Operator operator,
                                           Object value) {
        StringBuilder sb = new StringBuilder(s);
        // toString is called directly, so a null operator throws NullPointerException before the
        // IllegalArgumentException is built.
        sb.append(operator.toString());
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalState(String s, Object first, Object cause, Object throwable) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(first);
        sb.append(cause);
        sb.append(throwable);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwWithCause(Object cause, Object second, Object throwable, Throwable error) {
        // Unlike the other builders there is no prefix here. The three objects are joined in order
        // and error becomes the exception's cause.
        StringBuilder sb = new StringBuilder();
        sb.append(cause);
        sb.append(second);
        sb.append(throwable);
        throw new IllegalStateException(sb.toString(), error);
    }

    public static void throwRuntime(String s, Object value, Throwable cause) {
        StringBuilder sb = new StringBuilder(s);
        sb.append(value);
        throw new RuntimeException(sb.toString(), cause);
    }

    public static void throwNullSubfield(int i, Object value) {
        // For example, i 2 and value "a" give "Source subfield 2 is present but null: a".
        StringBuilder sb = new StringBuilder("Source subfield ");
        sb.append(i);
        sb.append(" is present but null: ");
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }

    public static void throwRuntimeWrapped(String s, Throwable cause) {
        throw new RuntimeException(s, cause);
    }

    public static void throwNotSet(Object field) {
        StringBuilder sb = new StringBuilder();
        // For example, field "name" gives "name must be set".
        sb.append(field);
        sb.append(" must be set");
        throw new IllegalStateException(sb.toString());
    }

    public static void throwEmptyState() {
        throw new IllegalStateException();
    }

    public static void throwIllegalArgument(String s) {
        throw new IllegalArgumentException(s);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwEmptyArgument() {
        throw new IllegalArgumentException();
    }
}
