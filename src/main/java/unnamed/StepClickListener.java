/*
 * One click handler whose mode byte picks one of three actions on the host fragment's edit text:
 * mode 0 lowers the view model's integer by one, mode 1 raises it by one, and any other value
 * schedules showing the soft keyboard. Both step modes clear focus, hide the keyboard and call
 * clampAndPublishValue before reading intState, so each step starts from the clamped value. They
 * then copy the new number into textState and send a report. When the host's editText is null,
 * each mode calls ErrorThrower.fail instead.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import io.grpc.ClientStreamTracer$1;

public final class StepClickListener implements View.OnClickListener {

    /**
     * Because mode is a byte, any value other than 0 or 1, including a negative one, falls to the
     * keyboard branch.
     */
    public final byte mode;
    public final StyleMenuFragment3 host;

    public StepClickListener(StyleMenuFragment3 host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        // This is the fallback when intState holds null: a down-step then gives -1 and is
        // rejected, and an up-step gives 1.
        int i = 0;
        String a = "";
        StyleMenuFragment3 host = this.host;
        switch (mode) {
            case 0: {
                // step the value down, never below 0
                View editText = host.editText;
                if (editText != null) {
                    // Focus is cleared before the keyboard is hidden, so the field stops editing
                    // before the value is changed under it.
                    editText.clearFocus();

                    EditText input = host.editText;
                    if (input != null) {
                        StyleMenuFragment3.hideKeyboard(input);
                        CounterViewModel viewModel = host.getViewModel();
                        // Clamping first means the value read back on the next line is already in
                        // range.
                        viewModel.clampAndPublishValue();
                        MutableLiveData intState = viewModel.intState;
                        Integer newValue = (Integer) intState.getValue();
                        if (newValue != null) {
                            i = newValue;
                        }

                        int dec = i - 1;
                        // For example, from 0 the candidate is -1, which fails this check, so both
                        // states keep their values.
                        if (dec >= 0) {
                            intState.setValue(dec);
                            // The text state is updated together with the integer so the field
                            // shows the same number as intState.
                            viewModel.textState.setValue(String.valueOf(dec));
                        }

                        // the key string is picked from the seed value
                        int modulus = StringDecoder.seed();
                        // If seed returns 0, this remainder throws ArithmeticException before any
                        // key is chosen.
                        int test = (modulus << 2) % modulus;
                        if (test == 0) {
                            a = "";
                        } else {
                            a = ClientStreamTracer$1.equals("", 37);
                        }

                        // The report is sent even when the step was rejected at the bound.
                        viewModel.sendReport(StringDecoder.decode(48, a));
                        return;
                    }

                    int modulusx = StringDecoder.seed();
                    int test = (modulusx * 3) % modulusx;
                    if (test == 0) {
                        a = "";
                    } else {
                        a = ClientStreamTracer$1.equals("", 101);
                    }

                    // This runs only when the second read of editText is null, and the throw after
                    // it means control never falls out of the case.
                    ErrorThrower.fail(StringDecoder.decode(407, a));
                    throw null;
                }

                int modulusx = StringDecoder.seed();
                int test = (modulusx << 1) % modulusx;
                if (test == 0) {
                    a = "";
                } else {
                    a = ClientStreamTracer$1.equals("", 44);
                }

                // This is reached when editText is null on the first read, before focus is
                // touched.
                ErrorThrower.fail(StringDecoder.decode(3, a));
                throw null;
            }
            case 1: {
                // step the value up, never above 300
                View editText = host.editText;
                if (editText != null) {
                    editText.clearFocus();

                    EditText input = host.editText;
                    if (input != null) {
                        StyleMenuFragment3.hideKeyboard(input);
                        CounterViewModel viewModel = host.getViewModel();
                        viewModel.clampAndPublishValue();
                        MutableLiveData intState = viewModel.intState;
                        Integer newValue = (Integer) intState.getValue();
                        if (newValue != null) {
                            i = newValue;
                        }

                        int add = i + 1;
                        // For example, 299 becomes 300 and is stored, while 300 would become 301
                        // and is left unchanged.
                        if (add <= 300) {
                            intState.setValue(add);
                            viewModel.textState.setValue(String.valueOf(add));
                        }

                        int modulus = ClientStreamTracer$1.equals();
                        int test = (modulus * 5) % modulus;
                        if (test == 0) {
                            a = "";
                        } else {
                            a = StringDecoder.decode(107, "");
                        }

                        // As in the down-step, this report goes out whether or not the value
                        // changed.
                        viewModel.sendReport(ClientStreamTracer$1.equals(a, 69));
                        return;
                    }

                    int modulusx = ClientStreamTracer$1.equals();
                    int test = (modulusx << 1) % modulusx;
                    if (test == 0) {
                        a = "";
                    } else {
                        a = ClientStreamTracer$1.equals("", 46);
                    }

                    ErrorThrower.fail(ClientStreamTracer$1.equals(a, 2255));
                    throw null;
                }

                int modulusx = ClientStreamTracer$1.equals();
                int test = (modulusx * 5) % modulusx;
                if (test == 0) {
                    a = "";
                } else {
                    a = ClientStreamTracer$1.equals("", 91);
                }

                ErrorThrower.fail(ClientStreamTracer$1.equals(a, 5));
                throw null;
            }
            default: {
                // show the soft keyboard for the input
                View editText = host.editText;
                if (editText != null) {
                    Context context = editText.getContext();

                    int modulus = StringDecoder.seed();
                    int reset = (modulus << 2) % modulus;
                    if (reset == 0) {
                        a = "";
                    } else {
                        a = ClientStreamTracer$1.equals("", 120);
                    }

                    // The decoded name must resolve to the input method service, or the cast on
                    // the next line throws ClassCastException.
                    Object imm = context.getSystemService(StringDecoder.decode(1575, a));
                    InputMethodManager manager = (InputMethodManager) imm;
                    // Posting defers showing the keyboard until the view's message queue runs,
                    // rather than doing it inside this click.
                    editText.post(new SoftInputShower(editText, manager, (byte) 2));

                    // The label report is sent as soon as the work is posted, before the keyboard
                    // appears.
                    host.getViewModel().reportLabel();
                    return;
                }

                int modulusx = ClientStreamTracer$1.equals();
                int test = (modulusx * 3) % modulusx;
                if (test == 0) {
                    a = "";
                } else {
                    a = StringDecoder.decode(115, "");
                }

                // This is reached only when editText is null, so no keyboard work was scheduled.
                ErrorThrower.fail(ClientStreamTracer$1.equals(a, 3));
                throw null;
            }
        }
    }

}
