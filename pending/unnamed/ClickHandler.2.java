/*
 * Handles clicks for a ViewerFragmentC according to the action code fixed at construction. Code 0
 * reads a string argument from the fragment and a number from its edit text, then submits both as
 * a DataState to the fragment's ViewerViewModel request queue. It then dismisses the fragment's
 * dialog; every other code cancels that dialog instead. When the dialog field is null, the click
 * does nothing further.
 */
package unnamed;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.View;
import android.widget.EditText;

import io.grpc.ClientStreamTracer$1;

public final class ClickHandler implements View.OnClickListener {
    public final byte action;
    public final ViewerFragmentC fragment;

    public ClickHandler(ViewerFragmentC viewerFragmentC, byte b) {
        this.action = b;
        this.fragment = viewerFragmentC;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Case 1 and the default branch are identical, so any byte other than 0 cancels the
        // dialog.
        switch (action) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    // The argument key comes from TextCodec.decode with a key text chosen by the
                    // seed; a missing argument skips the request but still reaches the dialog
                    // dismissal below.
                    int seed = TextCodec.seed();
                    String keySource = (seed << 2) % seed == 0 ? "" : TextCodec.decode(83, "");
                    String string = arguments.getString(TextCodec.decode(5, keySource));
                    if (string != null) {
                        ViewerViewModel viewerViewModel = (ViewerViewModel) this.fragment.viewModel$delegate.getValue();
                        EditText editText = this.fragment.editText;
                        if (editText == null) {
                            // the edit text has not been set up yet
                            int nameSeed = TextCodec.seed();
                            String nameSource = (nameSeed << 2) % nameSeed == 0 ? "" : TextCodec.decode(29, "");
                            NullChecks.throwUninitialized(TextCodec.decode(90, nameSource));
                            throw null;
                        }
                        String obj = editText.getText().toString();
                        int check = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals(check * 5 % check == 0 ? "" : TextCodec.decode(50, ""), 6);
                        int check2 = ClientStreamTracer$1.equals();
                        ClientStreamTracer$1.equals((check2 << 2) % check2 == 0 ? "" : ClientStreamTracer$1.equals("", 112), 1653);
                        // toIntOrNull gives null for text such as "abc" or an empty field; "42"
                        // gives 42, and then the repository state is never read.
                        Integer age2 = NumberParser.toIntOrNull(obj);
                        // falls back to the current value when the text is not a number
                        if (age2 != null || (age2 = (Integer) ((StateFlow) viewerViewModel.repository.state).getValue()) != null) {
                            // Nothing is submitted when both the parsed text and the state value
                            // are null.
                            viewerViewModel.requests.submit(new DataState(string, age2));
                        }
                    }
                }
                // Reached whether or not a request was sent, so the dialog closes even when the
                // arguments or the argument string are missing.
                Dialog viewerFragmentC = this.fragment.v;
                if (viewerFragmentC == null) {
                    return;
                }
                viewerFragmentC.dismiss();
                return;
            case 1:
                Dialog viewerFragmentC2 = this.fragment.v;
                if (viewerFragmentC2 == null) {
                    return;
                }
                // Unlike case 0, this calls cancel, which also notifies any cancel listener set on
                // the dialog before it closes.
                viewerFragmentC2.cancel();
                return;
            default:
                Dialog viewerFragmentC3 = this.fragment.v;
                if (viewerFragmentC3 == null) {
                    return;
                }
                viewerFragmentC3.cancel();
                return;
        }
    }
}
