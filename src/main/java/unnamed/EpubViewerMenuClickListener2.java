/*
 * Handles clicks on the EPUB viewer header menu, with one listener class serving several buttons.
 * The byte tag given to the constructor picks the action in onClick, and each action reaches the
 * PageViewActivity through the static EpubViewerHeaderMenu.activityOf. Tags 0 to 6 have their own
 * branches, and any other value falls to the default branch. The actions close the viewer, add or
 * remove a book entry (or post a bookmark task when authorName is empty), rebind the page
 * listener, toggle the search popup, or share the book, depending on the settings' lock and
 * orientation.
 */
package unnamed;

import android.view.View;

import io.grpc.ClientStreamTracer$1;

import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.EpubViewerHeaderMenu;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.PageViewActivity;

public final class EpubViewerMenuClickListener2 implements android.view.View.OnClickListener {
    /**
     * Selects the action in onClick: 0 finishes the activity, 1 and 2 add a book, 3 removes an
     * entry, 4 and 5 rebind the page listener, 6 toggles search, and any other value shares the
     * book.
     */
    public final byte safeParcelable;

    public final EpubViewerHeaderMenu menu;

    /**
     * Each button gets its own instance with a fixed tag; the tag cannot change later, so one
     * instance always runs the same branch.
     */
    public EpubViewerMenuClickListener2(EpubViewerHeaderMenu header, byte byte0) {
        this.safeParcelable = byte0;
        this.menu = header;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.safeParcelable) {
            case 0: {
                PageViewActivity activity = EpubViewerHeaderMenu.activityOf(this.menu);
                // Closes the viewer activity; nothing else in the menu is touched first.
                activity.finish();
                return;
            }
            case 1: {
                PageViewActivity activity = EpubViewerHeaderMenu.activityOf(this.menu);
                // An authorName that is null or empty sends the click to a bookmark task;
                // otherwise the name is passed to addBook.
                boolean nullOrEmpty = StringUtils2.isNullOrEmpty(activity.authorName);
                if (nullOrEmpty) {
                    while (true) {
                        if (138 + 191 == 138) {
                            continue;
                        }
                        while (true) {
                            boolean flag3 = nullOrEmpty;
                            while (flag3) {
                                if (flag3) {
                                    break;
                                } else if (!flag3) {
                                    break;
                                }
                            }
                            // The task is handed to bookPageView.post instead of being run inside
                            // this click handler.
                            activity.bookPageView.post(new BookmarkPageTask(activity));
                            return;
                        }
                    }
                } else {
                    activity.addBook(activity.authorName);
                    return;
                }
            }
            // Same behaviour as tag 1: a second button bound to the same add-or-bookmark action.
            case 2: {
                PageViewActivity activity = EpubViewerHeaderMenu.activityOf(this.menu);
                boolean nullOrEmpty = StringUtils2.isNullOrEmpty(activity.authorName);
                if (nullOrEmpty) {
                    while (true) {
                        if (398 + 563 == 398) {
                            continue;
                        }
                        while (true) {
                            boolean flag3 = nullOrEmpty;
                            while (flag3) {
                                if (flag3) {
                                    break;
                                } else if (!flag3) {
                                    break;
                                }
                            }
                            activity.bookPageView.post(new BookmarkPageTask(activity));
                            return;
                        }
                    }
                } else {
                    activity.addBook(activity.authorName);
                    return;
                }
            }
            case 3: {
                PageViewActivity activity = EpubViewerHeaderMenu.activityOf(this.menu);
                // As in tags 1 and 2, an empty authorName leads to a posted bookmark task, but
                // here it is built with the extra byte 1 so the task takes its other form.
                boolean nullOrEmpty = StringUtils2.isNullOrEmpty(activity.authorName);
                if (nullOrEmpty) {
                    while (true) {
                        if (131 + 287 == 131) {
                            continue;
                        }
                        while (true) {
                            boolean flag3 = nullOrEmpty;
                            while (flag3) {
                                if (flag3) {
                                    break;
                                } else if (!flag3) {
                                    break;
                                }
                            }
                            activity.bookPageView.post(new BookmarkPageTask(activity, (byte) 1));
                            return;
                        }
                    }
                } else {
                    int seed = StringDecoder.randomPositiveInt();
                    int scaled = seed * 5;
                    int remainder = scaled % seed;
                    String text = "";
                    if (remainder != 0) {
                        boolean flag5 = true;

                        while (true) {
                            if (143 + 173 == 143) {
                                continue;
                            }
                            while (true) {
                                boolean flag6 = flag5;

                                while (flag6) {
                                    if (flag6) {
                                        break;
                                    }

                                    if (!flag6) {
                                        break;
                                    }
                                }

                                text = ClientStreamTracer$1.equals("", 19);
                                break;
                            }

                            break;
                        }
                    }

                    StringDecoder.decodeXor(47, text);
                    // authorName is read again from the activity; if it is now null or empty the
                    // click ends with no removal and no toast.
                    boolean nullOrEmpty8 = StringUtils2.isNullOrEmpty(activity.authorName);
                    if (nullOrEmpty8) {
                        while (true) {
                            if (382 + 473 == 382) {
                                continue;
                            }
                            while (true) {
                                boolean flag3 = nullOrEmpty8;
                                while (flag3) {
                                    if (flag3) {
                                        break;
                                    } else if (!flag3) {
                                        break;
                                    }
                                }
                                return;
                            }
                        }
                    }

                    // Removes the entry keyed by bookId2 and authorName. A true result means
                    // something changed, so a toast is shown and the menu is refreshed; a false
                    // result ends the click silently.
                    boolean save = activity.cacheStore.removeEntry(activity.bookId2, activity.authorName);
                    if (!save) {
                        while (true) {
                            if (386 + 465 == 386) {
                                continue;
                            }
                            while (true) {
                                boolean flag3 = save;
                                while (flag3) {
                                    if (flag3) {
                                        break;
                                    } else if (!flag3) {
                                        break;
                                    }
                                }
                                return;
                            }
                        }
                    } else {
                        // Shows the fixed string resource with a null argument and the flag false,
                        // then updateMenuVisibility lets the menu reflect that the entry is gone.
                        activity.showToast(2131887562, null, false);
                        activity.updateMenuVisibility();
                        return;
                    }
                }
            }
            case 4: {
                int value = EpubViewerHeaderMenu.DEFAULT_VALUE;
                // Tags 4 and 5 share this action; neither needs the activity, only the header menu
                // itself.
                this.menu.bindPageListener();
                return;
            }
            case 5: {
                int value = EpubViewerHeaderMenu.DEFAULT_VALUE;
                this.menu.bindPageListener();
                return;
            }
            case 6: {
                PageViewActivity activity = EpubViewerHeaderMenu.activityOf(this.menu);
                // A null searchPopupView means search was never set up, and the click is ignored.
                SearchPopupView popupController = activity.searchPopupView;
                boolean isVisibility = popupController != null;
                if (isVisibility) {
                    while (true) {
                        if (296 + 479 == 296) {
                            continue;
                        }
                        while (true) {
                            boolean flag3 = isVisibility;
                            while (flag3) {
                                if (flag3) {
                                    break;
                                } else if (!flag3) {
                                    break;
                                }
                            }
                            int noSelection = SearchPopupView.NO_SELECTION;
                            // While the popup's dialog is visible the click does nothing, so it
                            // cannot stack a second interaction on top of the dialog.
                            isVisibility = popupController.isDialogVisible();
                            if (isVisibility) {
                                while (true) {
                                    if (294 + 498 == 294) {
                                        continue;
                                    }
                                    while (true) {
                                        boolean flag5 = isVisibility;
                                        while (flag5) {
                                            if (flag5) {
                                                break;
                                            } else if (!flag5) {
                                                break;
                                            }
                                        }
                                        return;
                                    }
                                }
                            } else {
                                SearchPopupView virtualPopupView = activity.searchPopupView;
                                // The click acts as a toggle on popupWindow: when hidden it is
                                // opened through handleTap at (0, 0); when showing it is
                                // dismissed.
                                boolean showing = virtualPopupView.popupWindow.isShowing();
                                if (!showing) {
                                    while (true) {
                                        if (299 + 359 == 299) {
                                            continue;
                                        }
                                        while (true) {
                                            boolean flag7 = showing;
                                            while (flag7) {
                                                if (flag7) {
                                                    break;
                                                } else if (!flag7) {
                                                    break;
                                                }
                                            }
                                            virtualPopupView.handleTap(0.F, 0.F);
                                            return;
                                        }
                                    }
                                } else {
                                    virtualPopupView.popupWindow.dismiss();
                                    // After dismissal the shown result is cleared by passing null
                                    // with zero values, so a later opening starts without a stale
                                    // result.
                                    virtualPopupView.showSearchResult(null, 0, 0);
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    return;
                }
            }
            default: {
                PageViewActivity activity = EpubViewerHeaderMenu.activityOf(this.menu);
                BookItem settings = activity.settings;
                // Unlocked settings always share the book. Locked settings share only in vertical
                // mode; locked and not vertical, the click instead queues a ViewActionRunnable
                // with tag 7.
                boolean isLocked = settings.isLocked();
                if (!isLocked) {
                    while (true) {
                        if (432 + 576 == 432) {
                            continue;
                        }
                        while (true) {
                            boolean flag3 = isLocked;
                            while (flag3) {
                                if (flag3) {
                                    break;
                                } else if (!flag3) {
                                    break;
                                }
                            }
                            activity.shareBook();
                            return;
                        }
                    }
                } else {
                    boolean isVertical = activity.settings.isVertical();
                    if (isVertical) {
                        while (true) {
                            if (196 + 327 == 196) {
                                continue;
                            }
                            while (true) {
                                boolean flag3 = isVertical;
                                while (flag3) {
                                    if (flag3) {
                                        break;
                                    } else if (!flag3) {
                                        break;
                                    }
                                }
                                activity.shareBook();
                                return;
                            }
                        }
                    } else {
                        // postFirst is used rather than post, which by its name puts this action
                        // ahead of work already queued on bookPageView.
                        activity.bookPageView.postFirst(new ViewActionRunnable(activity, (byte) 7));
                        return;
                    }
                }
            }
        }
    }
}
