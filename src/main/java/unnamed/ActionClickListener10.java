package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Message;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.books.BookListActivity;
import jp.galnorex.kreader.android.epub.books.NonDrmBookListActivity;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewGroup;
import jp.galnorex.kreader.android.epub.bookshelf.BookshelfViewPagerActivity;
import jp.galnorex.kreader.android.epub.bookshelf.EditBookshelfActivity;
import jp.galnorex.kreader.android.epub.bookshelf.MakeBookshelfActivity;
import jp.galnorex.kreader.android.epub.bookshelf.SelectingBookshelfActivity;
import jp.galnorex.kreader.android.epub.store.WebBrowserStoreActivity;
import jp.galnorex.kreader.android.epub.support.ApplicationStatus;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;
import jp.galnorex.kreader.android.epub.viewer.epub.finishreading.FinishReadingActivity;
import jp.galnorex.kreader.android.epub.widget.DragView;

public final class ActionClickListener10 implements android.view.View.OnClickListener {
    public final byte actionType;
    public final Object target;

    public ActionClickListener10(Object target, byte actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Message message;
        String url;
        switch (actionType) {

            case 2: {
                WebBrowserStoreActivity webBrowserStoreActivity
                        = ((WebBrowserStoreActivity) ((LoginTask) target)
                                .context);
                // Opaque predicate choosing which encoded intent action is decoded
                int seed = StringDecoder.predicateSeed();
                String encodedAction = seed * 5 % seed != 0
                        ? StringDecoder.unscramble(2, "gg2dd5;9';<9o\"$)%q9w!$ 4x}\u007f%-*7bd`f7")
                        : "66=(459p6nugmp+gd|`ee\"[GJG";
                String action = StringDecoder.unscramble(119, encodedAction);
                String authority = UrlParamBuilder.authority;
                webBrowserStoreActivity.startActivity(
                        new Intent(
                                action,
                                Uri.parse(
                                        webBrowserStoreActivity.getString(
                                                2131886330))));
                break;
            }
            case 3: {
                ExpandableListView parent = (ExpandableListView) view.getParent();
                if (parent == null) {
                    return;
                }

                TextView textView = (TextView) view.findViewById(R.id.book_list_group_position);
                int groupPosition = Integer.parseInt(textView.getText().toString());

                boolean isExpanded = parent.isGroupExpanded(groupPosition);
                BookListActivity activity = ((BookListAdapter6) target).context;
                if (isExpanded) {
                    activity.setGroupExpanded(groupPosition, false);
                    return;
                }

                activity.setGroupExpanded(groupPosition, true);
                break;
            }
            case 4: {
                ((BaseDialog) target).dismiss();
                break;
            }
            case 5: {
                ((ChoiceDialog) target).dismiss();
                break;
            }
            case 7: {
                ((BaseDialog) target).dismiss();
                break;
            }
            case 8: {
                ((ItemList2) target).dismiss();
                break;
            }
            case 9: {
                EditBookshelfActivity activity = (EditBookshelfActivity) target;
                String[] fieldNameKeys = EditBookshelfActivity._mapFromKeys;
                boolean saveName = activity.saveName();
                if (!saveName) {
                    return;
                }

                activity.finish();

                boolean saved = activity
                        ._landPlanStore
                        .isFlagSet(((ApplicationStatus) activity.getApplication()).getLastEventTime());

                if (saved) {
                    activity.saveBookshelf();
                }
                break;
            }
            case 10: {
                ShelfItemHolder holder = (ShelfItemHolder) target;
                CopyTask task = holder.clickHandler;
                if (task == null) {
                    return;
                }

                BookItem item = holder.book;
                BookshelfViewGroup viewGroup = (BookshelfViewGroup) task.secondary;
                BookshelfViewPagerActivity hostActivity =
                        (BookshelfViewPagerActivity) task.tertiary;
                ArrayList itemList = (ArrayList) task.primary;
                boolean shelfFlag = BookshelfViewPagerActivity.isFirstLaunch;
                boolean seriesService = BookshelfViewPagerActivity.containsGroup(itemList);
                if (seriesService) {
                    hostActivity.closeSeriesDetail();
                }

                viewGroup.setShowingSeriesId(-1);
                BookshelfViewPagerActivity.dialogShown = true;
                RecyclerView recyclerView = (RecyclerView) viewGroup.findViewById(R.id.shelf);
                BookshelfAdapter adapter = (BookshelfAdapter) recyclerView.getAdapter();
                if (adapter == null) {
                    return;
                }

                ArrayList items = adapter.items;
                int index = items.indexOf(item);
                items.remove(item);
                adapter.notifyItemRangeRemoved(index, 1);

                DragView dragView = (DragView) viewGroup.findViewById(R.id.drag_view);
                dragView.setShelfBookCount(BookshelfViewPagerActivity.countPagesTotal(items));
                break;
            }
            case 11: {
                FinishReadingActivity finishReadingActivity =
                        ((FinishReadingActivity)
                                ((FinishReadingClickListener2) target)
                                        .host.target);
                // the "reset current book" answer reopens this book (guess: no finishState exists)
                finishReadingActivity.finishWithNext(finishReadingActivity.bookId);
                break;
            }
            case 12: {
                ContinuationsBookPresenter continAdapter = (ContinuationsBookPresenter) target ;
                CachedItem errorItem = continAdapter.currentItem;
                if (errorItem == null) {
                    return;
                }

                continAdapter.showErrorDialog(errorItem);
                break;
            }
            case 14: {
                MakeBookshelfActivity makeBookshelf = (MakeBookshelfActivity) target;
                String bookshelfName = makeBookshelf.bookshelfName;
                if (KanaTextUtils.isNullOrEmpty(bookshelfName)) {
                    makeBookshelf.finish();
                    break;
                }

                // Opaque predicate choosing which encoded name is decoded
                int seed = StringDecoder.predicateSeed();
                String encodedName = seed * 3 % seed != 0
                        ? ClientStreamTracer$1.equals("\u0018%+!p%=s\u0007<:!18z79)~*3a1**\"j", 76)
                        : "]hP|{~Z~km[xhthv48";

                if (bookshelfName.equals(StringDecoder.unscramble(48, encodedName))) {
                    makeBookshelf.setResult(0, new Intent());
                    makeBookshelf.finish();
                    break;
                }

                makeBookshelf.finish();
                break;
            }


            case 16: {
                NonDrmBookListActivity activity = (NonDrmBookListActivity) target;
                activity.finish();
                activity.loadingDialog2 = null;
                break;
            }

            case 17: {
                ActionTextView actionTextView = (ActionTextView) target;
                SearchPopupView parentView = actionTextView.host;
                int viewCount = SearchPopupView.NO_SELECTION;
                parentView.hideKeyboard(view);
                SearchPopupView popupView;
                PageViewActivity activity;
                switch (actionTextView.kind) {
                    default:
                        popupView = actionTextView.host;
                        activity = popupView.activity;
                        String searchWord1 = SearchPopupView.searchWordOf(popupView);
                        if (searchWord1 != null) {
                            searchWord1 = KanaTextUtils.stripPattern(searchWord1);
                        }

                        if (KanaTextUtils.isNullOrEmpty(searchWord1)) {
                            ContextThemeWrapper contextThemeWrapper =
                                    new ContextThemeWrapper(activity, 2131952009);
                            new AlertDialog.Builder(contextThemeWrapper)
                                    .setMessage(2131887480)
                                    .setPositiveButton(2131887352, null)
                                    .show();

                            activity.bookPageView.stop();
                            popupView.state = PageTurnMode.IDLE;
                            return;
                        }

                        if (searchWord1.length() > 30) {
                            searchWord1 = searchWord1.substring(0, 30);
                        }

                        url = UrlParamBuilder.buildHelpUrl(activity);
                        popupView.openUrl(new StringBuilder(url)
                                .append(SearchPopupView.encodeQuery(searchWord1)).toString());
                        activity.bookPageView.stop();
                        popupView.state = PageTurnMode.IDLE;
                        break;
                    case 0:
                        popupView = actionTextView.host;
                        activity = popupView.activity;
                        String searchWord = SearchPopupView.searchWordOf(popupView);
                        if (searchWord != null) {
                            searchWord = KanaTextUtils.stripPattern(searchWord);
                        }

                        if (KanaTextUtils.isNullOrEmpty(searchWord)) {
                            ContextThemeWrapper contextThemeWrapper =
                                    new ContextThemeWrapper(activity, 2131952009);
                            new AlertDialog.Builder(contextThemeWrapper)
                                    .setMessage(2131887480)
                                    .setPositiveButton(2131887352, null)
                                    .show();

                            activity.bookPageView.stop();
                            popupView.state = PageTurnMode.IDLE;
                            return;
                        }

                        if (searchWord.length() > 30) {
                            searchWord = searchWord.substring(0, 30);
                        }

                        url = UrlParamBuilder.buildErrorUrl(activity);
                        popupView.openUrl(new StringBuilder(url)
                                .append(SearchPopupView.encodeQuery(searchWord)).toString());
                        activity.bookPageView.stop();
                        popupView.state = PageTurnMode.IDLE;
                        break;
                }
                break;
            }

            case 18: {
                SelectingBookshelfActivity activity = (SelectingBookshelfActivity) target;
                boolean isChecked = !activity.dirty;
                activity.dirty = isChecked;
                activity.selectAllCheckBox.setChecked(isChecked);
                break;
            }

            default: {
                // The toolbar's collapse button: the expanded action view closes.
                ((Toolbar) target).collapseActionView();
            }
        }

    }
}
