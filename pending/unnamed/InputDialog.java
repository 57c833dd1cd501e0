/*
 * Builds a cancellable, centred dialog from an inflated layout that holds a title, a message, two
 * text inputs and OK and Cancel buttons. Both buttons share the DialogClickListener4 class and are
 * told apart by a byte tag passed with this dialog. The public callback field starts null and is
 * set from outside the constructor.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

public final class InputDialog extends Dialog {
    public final EditText nameInput;
    public final EditText valueInput;
    public final TextView messageView;
    public final TextView titleView;
    public DatabaseTaskCallback callback;

    public InputDialog(Context context) {
        super(context);

        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }

        // 레이아웃을 설정한다.
        int seed = StringDecoder.seed();
        String serviceKey;
        if ((seed << 1) % seed == 0) {
            serviceKey = "<0+<!!\t>6?6:(8,";
        } else {
            serviceKey = StringDecoder.decode(92, "typ{i");
        }
        // Inflated with no parent and attachToRoot false, so the view's layout parameters come
        // from the addContentView call below.
        View dialogView = ((LayoutInflater) context.getSystemService(StringDecoder.decode(-16, serviceKey))).inflate(2131493010, null, false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        addContentView(dialogView, new ViewGroup.LayoutParams(-1, -2));
        setContentView(dialogView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // 제목/설명 및 버튼들을 찾아서 분리해놓는다.
        titleView = (TextView) dialogView.findViewById(2131298463);
        messageView = (TextView) dialogView.findViewById(2131298409);
        nameInput = (EditText) dialogView.findViewById(2131297251);
        valueInput = (EditText) dialogView.findViewById(2131297027);
        TextView okButton = (TextView) dialogView.findViewById(2131298372);
        TextView cancelButton = (TextView) dialogView.findViewById(2131298417);

        // 확인/취소 버튼을 설정한다.
        okButton.setOnClickListener(new DialogClickListener4(this, (byte) 0));
        cancelButton.setOnClickListener(new DialogClickListener4(this, (byte) 1));
    }

    /**
     * Writes to the layout's own title view instead of the window title.
     */
    @Override
    public final void setTitle(int resId) {
        this.titleView.setText(resId);
    }

}
