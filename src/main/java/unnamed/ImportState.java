package unnamed;

import android.app.ProgressDialog;

// The state of a book-list import (ImportTask): the progress dialog that it advances by the books it stored, and
// the account id that the server's answer names.
public final class ImportState {
    public ProgressDialog dialog;
    public String accountId;
}
