package unnamed;

import android.view.View;
import android.view.ViewGroup;

import jp.welvimex.chromium.ui.AsyncViewStub;

public final class ViewStubHolder {

    public ResponseHolder2 helper;

    public AsyncViewStub viewStub;

    public ViewGroup parentView;

    public int stubId;

    public View inflatedView;
}
