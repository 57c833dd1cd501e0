/*
 * Action2 that writes its String input into a TextView and returns Unit.INSTANCE. Both kind
 * branches do the same work and differ only in the constant passed to ClientStreamTracer$1.equals,
 * whose result is discarded.
 */
package unnamed;

import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import kotlin.Unit;

public final class TextViewSink implements Action2 {
    public final byte kind;
    public final TextView textView;

    public TextViewSink(TextView textView, byte kind) {
        this.kind = kind;
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object input) {
        int flag = this.kind;
        TextView view = this.textView;
        // Input that is not a String throws ClassCastException here; null passes the cast and
        // fails at getClass below, before setText runs.
        String value = (String) input;

        switch (flag) {
            case 0: {
                ClientStreamTracer$1.equals(
                        "",
                        4
                );
                // throws if the value is null
                value.getClass();
                view.setText(value);
                return Unit.INSTANCE;
            }
            default: {
                ClientStreamTracer$1.equals(
                        "",
                        6
                );
                // throws if the value is null
                value.getClass();
                view.setText(value);
                return Unit.INSTANCE;
            }
        }
    }
}
