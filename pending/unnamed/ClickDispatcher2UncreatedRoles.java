package unnamed;

import androidx.core.view.WindowInsetsControllerCompat;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import jp.galnorex.kreader.android.epub.auth.AdditionalLoginActivity;
import jp.galnorex.kreader.android.epub.books.additionalbook.AdditionalBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.books.mybook.SecondaryHeaderBookListCell;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfSetTransportActivity;
import jp.galnorex.kreader.android.epub.support.AboutActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.DownloadStatusActivity;
import jp.galnorex.kreader.android.epub.widget.RightsActivity;
import jp.galnorex.kreader.android.epub.widget.SdCardDiagnosisActivity;

/**
 * Click listener shared by many screens; {@code kind} selects which action runs on {@code target}.
 */
// Roles of ClickDispatcher2 that nothing in the tree creates (no "new ClickDispatcher2(..., kind)" for kinds 5, 9,
// 14, 16 and 25; kind 22 is made only by ClickActionListener2 kind 13, which nothing creates either), moved here
// verbatim so that the hub compiles: the my-book list's confirmed reload choice (kind 22), a text
// input screen's selection dialog, a viewer overlay action, a request's completion, a popup's hide and a text
// field's password toggle (from a decompiled library).
public final class ClickDispatcher2UncreatedRoles {
    public final byte kind;
    public final Object target;

    public ClickDispatcher2UncreatedRoles(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

   public final void onClick(View v) {
      byte k = this.kind;
      Object t = this.target;
      switch (k) {
         case 22: {
            ClickActionListener2 listener2 = (ClickActionListener2)t;
            TaskRunner.launch(((MyBookListActivity)listener2.second).bookListScope, new BookListAction(listener2, (byte)9));
            return;
         }
         case (byte)5: {
            TextInputScreen screen = (TextInputScreen)t;
            SelectionDialog selectDialog = new SelectionDialog(screen.context, screen.getFragmentManager(), screen.callback);
            selectDialog.selectionCallback = new ActivityHelper(screen, (byte)19);
            selectDialog.show();
            return;
         }
         case (byte)9: {
            ClickAction action;
            ViewerOverlay overlay = (ViewerOverlay)t;
            action = overlay.action;
            if (action != null) {
               action.invoke();
            }
            return;
         }
         case (byte)14: {
            RequestController controller = (RequestController)t;
            int seed = ClientStreamTracer$1.equals();
            String key = (seed << 2) % seed != 0 ? StringDecoder.decode(90, "") : "";
            // the decoded value is not used
            ClientStreamTracer$1.equals(key, 2703);
            controller.complete();
            return;
         }
         case 16: {
            PopupHolder popupHolder = (PopupHolder)t;
            popupHolder.hide();
            return;
         }
         case 25: {
            PasswordToggleDelegate delegate = (PasswordToggleDelegate)t;
            TextView editText = delegate.editText;
            if (editText == null) return;
            int selection = editText.getSelectionEnd();
            TextView current = delegate.editText;
            // true while the text is currently masked
            boolean hidden = current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod;
            TextView toggled = delegate.editText;
            if (hidden) {
               toggled.setTransformationMethod(null);
            } else {
               toggled.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selection >= 0) {
               delegate.editText.setSelection(selection);
            }
            delegate.refreshIcon();
            return;
         }
      }
   }
}
