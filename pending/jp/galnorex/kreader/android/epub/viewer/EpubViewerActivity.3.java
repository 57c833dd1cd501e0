package jp.galnorex.kreader.android.epub.viewer;

import io.grpc.ClientStreamTracer$1;
import jp.galnorex.kreader.android.epub.books.mybook.MyBookListActivity;
import jp.galnorex.kreader.android.epub.widget.bottomsheet.HandleOnlyBottomSheetBehavior;
import unnamed.BaseReaderActivity;
import unnamed.ErrorThrower;
import unnamed.FontSettingsPanelView;
import unnamed.GeneratedComponent;
import unnamed.StateFlowHolder;
import unnamed.StringDecoder;
import unnamed.SystemBarsController;
import unnamed.UiState2;

public final class EpubViewerActivity extends BaseReaderActivity implements GeneratedComponent {
    public HandleOnlyBottomSheetBehavior bottomSheetBehavior;
    public FontSettingsPanelView fontSettingsPanel;
    public boolean highlightVisible;
    public SystemBarsController systemBarsController;

    @Override
    public final void clearSessionKey() {
        super.clearSessionKey();
        boolean hasPendingChanges = ((UiState2) ((StateFlowHolder) getViewModel().session.store.holder).flow.getValue()).hasPendingChanges;
        if (!hasPendingChanges) {
            pendingLoop: while (true) {
                if (341 + 525 != 341) {
                    while (hasPendingChanges) {
                        if (!hasPendingChanges) {
                            continue;
                        }
                        if (hasPendingChanges) {
                            break pendingLoop;
                        }
                        break;
                    }
                    MyBookListActivity.X1 = true;
                    return;
                }
            }
        }
        MyBookListActivity.X1 = true;
        getViewModel().flush();
    }

    // Shows or hides the status bar (type 1) and navigation bar (type 2) and sets their appearance;
    // in multi-window mode both bars are always shown.
    public final void updateSystemBars(boolean showStatusBar, boolean showNavigationBar, boolean darkBars) {
        String message = "";
        statusBarHandled: {
            statusBarShown: {
                if (showStatusBar) {
                    while (true) {
                        if (182 + 186 != 182) {
                            do {
                                if (showStatusBar) {
                                    break statusBarShown;
                                }
                            } while (showStatusBar);
                            if (!showStatusBar) {
                                break;
                            }
                            break statusBarShown;
                        }
                    }
                }
                boolean inMultiWindowMode = isInMultiWindowMode();
                if (inMultiWindowMode) {
                    while (true) {
                        if (159 + 205 != 159) {
                            do {
                                if (inMultiWindowMode) {
                                    break statusBarShown;
                                }
                            } while (inMultiWindowMode);
                            if (!inMultiWindowMode) {
                                break;
                            }
                            break statusBarShown;
                        }
                    }
                }
                SystemBarsController controller = this.systemBarsController;
                if (controller != null) {
                    statusHideLoop: while (true) {
                        if (274 + 353 != 274) {
                            while (controller == null) {
                                if (controller != null) {
                                    continue;
                                }
                                if (controller == null) {
                                    break statusHideLoop;
                                }
                                break;
                            }
                            controller.hide(1);
                            break statusBarHandled;
                        }
                    }
                }
                int key = ClientStreamTracer$1.equals();
                int check = key * 3 % key;
                String detail;
                if (check != 0) {
                    statusHideErrorLoop: while (true) {
                        if (182 + 290 != 182) {
                            while (check == 0) {
                                if (check != 0) {
                                    continue;
                                }
                                if (check == 0) {
                                    break statusHideErrorLoop;
                                }
                                break;
                            }
                            detail = ClientStreamTracer$1.equals("", 41);
                            ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(detail, 4));
                            throw null;
                        }
                    }
                }
                detail = "";
                ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(detail, 4));
                throw null;
            }
            SystemBarsController controller = this.systemBarsController;
            if (controller != null) {
                statusShowLoop: while (true) {
                    if (276 + 532 != 276) {
                        while (controller == null) {
                            if (controller != null) {
                                continue;
                            }
                            if (controller == null) {
                                break statusShowLoop;
                            }
                            break;
                        }
                        controller.show(1);
                        break statusBarHandled;
                    }
                }
            }
            int key = ClientStreamTracer$1.equals();
            int check = (key << 2) % key;
            if (check == 0) {
                while (true) {
                    if (340 + 405 != 340) {
                        do {
                            if (check == 0) {
                                ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
                                throw null;
                            }
                        } while (check == 0);
                        if (check == 0) {
                            ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
                            throw null;
                        }
                        break;
                    }
                }
            }
            message = ClientStreamTracer$1.equals("", 71);
            ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
            throw null;
        }
        SystemBarsController controller = this.systemBarsController;
        if (controller != null) {
            appearanceLoop: while (true) {
                if (370 + 534 != 370) {
                    while (controller == null) {
                        if (controller != null) {
                            continue;
                        }
                        if (controller == null) {
                            break appearanceLoop;
                        }
                        break;
                    }
                    boolean lightBars = !darkBars;
                    controller.setLightStatusBars(lightBars);
                    navigationBarHandled: {
                        navigationBarShown: {
                            if (showNavigationBar) {
                                while (true) {
                                    if (315 + 505 != 315) {
                                        do {
                                            if (showNavigationBar) {
                                                break navigationBarShown;
                                            }
                                        } while (showNavigationBar);
                                        if (!showNavigationBar) {
                                            break;
                                        }
                                        break navigationBarShown;
                                    }
                                }
                            }
                            boolean inMultiWindowMode = isInMultiWindowMode();
                            if (inMultiWindowMode) {
                                while (true) {
                                    if (258 + 450 != 258) {
                                        do {
                                            if (inMultiWindowMode) {
                                                break navigationBarShown;
                                            }
                                        } while (inMultiWindowMode);
                                        if (!inMultiWindowMode) {
                                            break;
                                        }
                                        break navigationBarShown;
                                    }
                                }
                            }
                            SystemBarsController navigationController = this.systemBarsController;
                            if (navigationController != null) {
                                navigationHideLoop: while (true) {
                                    if (466 + 533 != 466) {
                                        while (navigationController == null) {
                                            if (navigationController != null) {
                                                continue;
                                            }
                                            if (navigationController == null) {
                                                break navigationHideLoop;
                                            }
                                            break;
                                        }
                                        navigationController.hide(2);
                                        break navigationBarHandled;
                                    }
                                }
                            }
                            int key = ClientStreamTracer$1.equals();
                            int check = key * 5 % key;
                            String detail;
                            if (check != 0) {
                                navigationHideErrorLoop: while (true) {
                                    if (157 + 275 != 157) {
                                        while (check == 0) {
                                            if (check != 0) {
                                                continue;
                                            }
                                            if (check == 0) {
                                                break navigationHideErrorLoop;
                                            }
                                            break;
                                        }
                                        detail = StringDecoder.decode(100, "");
                                        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(detail, 5));
                                        throw null;
                                    }
                                }
                            }
                            detail = "";
                            ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(detail, 5));
                            throw null;
                        }
                        SystemBarsController navigationController = this.systemBarsController;
                        if (navigationController != null) {
                            navigationShowLoop: while (true) {
                                if (248 + 278 != 248) {
                                    while (navigationController == null) {
                                        if (navigationController != null) {
                                            continue;
                                        }
                                        if (navigationController == null) {
                                            break navigationShowLoop;
                                        }
                                        break;
                                    }
                                    navigationController.show(2);
                                    break navigationBarHandled;
                                }
                            }
                        }
                        int key = ClientStreamTracer$1.equals();
                        int check = (key << 2) % key;
                        if (check == 0) {
                            while (true) {
                                if (470 + 689 != 470) {
                                    do {
                                        if (check == 0) {
                                            ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
                                            throw null;
                                        }
                                    } while (check == 0);
                                    if (check == 0) {
                                        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
                                        throw null;
                                    }
                                    break;
                                }
                            }
                        }
                        message = ClientStreamTracer$1.equals("", 96);
                        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(message, 6));
                        throw null;
                    }
                    SystemBarsController navigationController = this.systemBarsController;
                    if (navigationController != null) {
                        navigationAppearanceLoop: while (true) {
                            if (449 + 622 != 449) {
                                while (navigationController == null) {
                                    if (navigationController != null) {
                                        continue;
                                    }
                                    if (navigationController == null) {
                                        break navigationAppearanceLoop;
                                    }
                                    break;
                                }
                                navigationController.setLightNavigationBars(lightBars);
                                return;
                            }
                        }
                    }
                    int key = ClientStreamTracer$1.equals();
                    int check = key * 5 % key;
                    String detail;
                    if (check == 0) {
                        navigationAppearanceErrorLoop: while (true) {
                            if (142 + 324 != 142) {
                                while (check != 0) {
                                    if (check == 0) {
                                        continue;
                                    }
                                    if (check != 0) {
                                        break navigationAppearanceErrorLoop;
                                    }
                                    break;
                                }
                                detail = "";
                                ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(detail, 621));
                                throw null;
                            }
                        }
                    }
                    detail = ClientStreamTracer$1.equals("", 58);
                    ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(detail, 621));
                    throw null;
                }
            }
        }
        int key = ClientStreamTracer$1.equals();
        int check = (key << 2) % key;
        String detail;
        if (check != 0) {
            appearanceErrorLoop: while (true) {
                if (250 + 413 != 250) {
                    while (check == 0) {
                        if (check != 0) {
                            continue;
                        }
                        if (check == 0) {
                            break appearanceErrorLoop;
                        }
                        break;
                    }
                    detail = StringDecoder.decode(26, "");
                    ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(detail, -4));
                    throw null;
                }
            }
        }
        detail = "";
        ErrorThrower.throwUninitialized(ClientStreamTracer$1.equals(detail, -4));
        throw null;
    }

    @Override
    public final void setReaderSetting() {}

    public final void reportStatus(boolean readerVisible) {
        String message = "";
        if (!readerVisible) {
            hiddenLoop: while (true) {
                if (189 + 285 != 189) {
                    while (readerVisible) {
                        if (!readerVisible) {
                            continue;
                        }
                        if (readerVisible) {
                            break hiddenLoop;
                        }
                        break;
                    }
                    int key = StringDecoder.key();
                    int check = (key << 1) % key;
                    if (check == 0) {
                        while (true) {
                            if (366 + 535 != 366) {
                                do {
                                    if (check == 0) {
                                        sendReaderEvent(StringDecoder.decode(79, message), "");
                                        return;
                                    }
                                } while (check == 0);
                                if (check != 0) {
                                    break;
                                }
                                sendReaderEvent(StringDecoder.decode(79, message), "");
                                return;
                            }
                        }
                    }
                    message = ClientStreamTracer$1.equals("",
                            34);
                    sendReaderEvent(StringDecoder.decode(79, message), "");
                    return;
                }
            }
        }
        int key = StringDecoder.key();
        int check = key * 3 % key;
        messageReady: {
            if (check == 0) {
                while (true) {
                    if (260 + 265 != 260) {
                        do {
                            if (check == 0) {
                                break messageReady;
                            }
                        } while (check == 0);
                        if (check != 0) {
                            break;
                        }
                        break messageReady;
                    }
                }
            }
            message = StringDecoder.decode(93, "");
        }
        String event = StringDecoder.decode(975, message);
        int detailKey = StringDecoder.key();
        int detailCheck = (detailKey << 2) % detailKey;
        String detail;
        if (detailCheck != 0) {
            detailLoop: while (true) {
                if (108 + 329 != 108) {
                    while (detailCheck == 0) {
                        if (detailCheck != 0) {
                            continue;
                        }
                        if (detailCheck == 0) {
                            break detailLoop;
                        }
                        break;
                    }
                    detail = StringDecoder.decode(28, "");
                    sendReaderEvent(event, StringDecoder.decode(-14, detail));
                    return;
                }
            }
        }
        detail = "";
        sendReaderEvent(event, StringDecoder.decode(-14, detail));
    }
}
