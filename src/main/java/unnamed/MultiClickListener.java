package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioGroup;

import io.grpc.ClientStreamTracer$1;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.bookshelf.BookshelfApplyActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfDesignListActivity;

public final class MultiClickListener implements View.OnClickListener {

    public final Object target;
    public final Object argument;
    public final byte mode;

    public Object extra, state;

    public MultiClickListener(View target, String arg) {
        this.mode = 0;
        this.target = target;
        this.argument = arg;
    }

    public MultiClickListener(ContentCallback root, ActivityHolder move, Activity activity, boolean[] extra) {
        this.mode = 2;
        this.target = root;
        this.argument = move;
        this.extra = activity;
        this.state = extra;
    }

    public MultiClickListener(BookshelfDesignListActivity activity, AlertDialog dialog, BookEntry4 selectedTappedBook, String oldSortType) {
        this.mode = 1;
        this.state = activity;
        this.target = dialog;
        this.extra = selectedTappedBook;
        this.argument = oldSortType;
    }


    @Override
    public final void onClick(final View v) {
        switch (this.mode) {
            case 0:
                final View mHostView = (View) this.target;
                Method mClickHandler = (Method) this.extra;
                try {
                    if (mClickHandler == null) {
                        Context context = mHostView.getContext();
                        String handlerName = (String) this.argument;
                        while (true) {

                            if (context != null) {
                                try {
                                    if (!context.isRestricted()) {
                                        mClickHandler = context.getClass().getMethod(handlerName, View.class);
                                        if (mClickHandler != null) {
                                            this.extra = mClickHandler;
                                            this.state = context;
                                            break;
                                        }
                                    }
                                } catch (NoSuchMethodException e) {
                                    // Failed to find method, keep searching up the hierarchy.
                                }
                            }

                            if (context instanceof ContextWrapper) {
                                context = ((ContextWrapper) context).getBaseContext();
                            } else {
                                // Can't search up the hierarchy, null out so we fail.
                                context = null;
                            }
                            if (context == null) {
                                // If we got here then we never found the method in our context stack.
                                int id = mHostView.getId();
                                throw new IllegalStateException(StringUtil.builder("Could not find method ", handlerName, "(View) in a parent or ancestor Context for android:onClick attribute defined on view ")
                                        .append(mHostView.getClass())
                                        .append(id == View.NO_ID ? "" : " with id '" + mHostView.getContext().getResources().getResourceEntryName(id) + "'")
                                        .toString());
                            }
                        }
                    }
                    mClickHandler.invoke((Context) this.state, v);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException("Could not execute method for android:onClick", e);
                }
                break;
            case 1:
                BookshelfDesignListActivity designActivity = (BookshelfDesignListActivity) this.state;
                Dialog dialog = (AlertDialog) this.target;
                RadioGroup rg = (RadioGroup) dialog.findViewById(2131296814);
                switch (rg.getCheckedRadioButtonId()) {
                    case 2131296260:
                        designActivity.selectedDesignName = (String) this.argument;
                        Intent intent = new Intent();
                        intent.setClass(designActivity.getApplicationContext(), BookshelfApplyActivity.class);
                        int check = ClientStreamTracer$1.equals();
                        String encodedKey;
                        if (check * 5 % check != 0) {
                            encodedKey = StringDecoder.decodeXor(36, "ba?12o2h97l> r(&'t#-!!\",&,.-y{q'\"u|r|~.");
                        } else {
                            encodedKey = "8)!+,$\u000e0<;>%?=5<\u000488-6go]j`";
                        }
                        intent.putExtra(ClientStreamTracer$1.equals(encodedKey, -21), designActivity.selectedDesignName);
                        designActivity.startActivityForResult(intent, 12);
                        dialog.dismiss();
                        break;
                    case 2131296461:
                        ArrayList<BookEntry4> list = new ArrayList<>();
                        for (Object value : designActivity.pathIndex.values()) {
                            BookEntry4 item = (BookEntry4) value;
                            if (item.status != 0) {
                                continue;
                            }
                            final boolean recorded = Analytics.hasCache(designActivity.getApplicationContext(), item.id, item.endPage);
                            if (recorded) {
                                int downloadedPage = Integer.parseInt(item.downloadedPage);
                                int endPage = Integer.parseInt(item.endPage);
                                if (downloadedPage > endPage) {
                                    list.add(item);
                                }
                            }
                        }
                        int size = list.size();
                        if (size != 0) {
                            if (TaskManager.hasItems()) {
                                ActivityCleaner.showBusyNotice(designActivity, null);
                                dialog.dismiss();
                                break;
                            }
                            if (new BookActionHandler(designActivity, (byte) 24).hasCredentials()) {
                                designActivity.startBatchTask(list);
                                dialog.dismiss();
                                break;
                            }
                            designActivity.showWarningDialog();
                            dialog.dismiss();
                            break;
                        } else {
                            dialog.dismiss();
                            break;
                        }
                    case 2131296563:
                        if (TaskManager.hasItems()) {
                            ActivityCleaner.showBusyNotice(designActivity, null);
                            dialog.dismiss();
                            break;
                        }
                        if (new BookActionHandler(designActivity, (byte) 24).hasCredentials()) {
                            designActivity.startDownload(((BookEntry4) this.extra).id, new MediaSessionHelper(this, (byte) 21));
                            dialog.dismiss();
                            break;
                        }
                        designActivity.showWarningDialog();
                        break;
                    default:
                        break;
                }
                break;
            default:
                ContentCallback root = (ContentCallback) this.target;
                if (root != null) {
                    root.refresh();
                } else {
                    ActivityHolder move = (ActivityHolder) this.argument;
                    if (move != null) {
                        move.onConfirm();
                    }
                }
                Activity activity = (Activity) this.extra;
                boolean[] extra = (boolean[]) this.state;

                boolean isEnabled = !extra[0];

                SharedPreferences prefs = activity.getSharedPreferences(PrefKeys.PREF_NAME, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putBoolean(PrefKeys.SHOW_PERMISSION_DIALOG, isEnabled);
                editor.apply();
                break;
        }
    }
}
