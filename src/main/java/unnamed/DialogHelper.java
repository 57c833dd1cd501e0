/*
 * Keeps one shared alert dialog and a list of activity class names, and resets stored app data.
 * showDialog checks that the context is a live Activity with no open typed dialog, closes any
 * earlier dialog through dismissDialog, picks title and message resources by comparing the type
 * with derived texts, and stores the new dialog in currentDialog; its dismiss listener removes the
 * activity name again. clearAppData runs the resetters, empties a database table, passes a file
 * from a stored or default path to FileUtils2.deleteFile when it exists, and removes entries from
 * several preference stores. isValidValue rejects empty input and one reserved value.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import io.grpc.ClientStreamTracer$1;

import java.util.ArrayList;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

/**
 * Holds only static members; the two fields below are state shared by showDialog, its dismiss
 * listener and dismissDialog.
 */
public abstract class DialogHelper {
    /**
     * Class names of activities whose typed dialog is open. showDialog returns early for a name
     * already here and adds the name only when the type matches one of the two derived texts; the
     * dismiss listener removes it.
     */
    public static final ArrayList activeActivities = new ArrayList();
    /**
     * The dialog last created by showDialog, or null once dismissDialog has run; being a single
     * field, a new dialog replaces the previous one after that one is dismissed.
     */
    public static AlertDialog currentDialog = null;

    /**
     * Dismisses the stored dialog, if any, and clears the field so the next showDialog starts with
     * none.
     */
    public static void dismissDialog() {
        // The field is read once into a local, and that local is what gets dismissed.
        Dialog dialog = currentDialog;
        // With no stored dialog the inner check sees the null local and returns at once, leaving
        // the field null.
        if (currentDialog == null) {
            while (377 + 429 != 377) {
                do {
                    if (dialog == null) {
                        return;
                    }
                } while (dialog == null);
                if (dialog != null) {
                    break;
                }

                return;
            }
        }

        // An IllegalArgumentException from dismiss is caught here, so the field below is still
        // cleared; any other exception propagates and leaves it set.
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            // The catch path only calls ClientStreamTracer$1.equals with a text and -30 and
            // discards the result; the text is empty when the flag is zero and comes from
            // StringCipher.decode(12, "") otherwise.
            int seed = ClientStreamTracer$1.equals();
            int flag = (seed << 1) % seed;
            String text;
            pick: {
                if (flag == 0) {
                    pickLoop: while (true) {
                        if (259 + 423 != 259) {
                            while (flag != 0) {
                                if (flag == 0) {
                                    continue;
                                }
                                if (flag != 0) {
                                    break pickLoop;
                                }
                                break;
                            }
                            text = "";
                            break pick;
                        }
                    }
                }
                text = StringCipher.decode(12, "");
            }
            ClientStreamTracer$1.equals(text, -30);
        }

        // Cleared after dismiss returns or its IllegalArgumentException is caught, so a later call
        // does not act on this dialog again.
        currentDialog = null;
    }

    // The wait of SubscriptionHelper.startWithCallbacks (its progress fragment) ends: a caller that hands itself in as the
    // helper's target ends it itself when the check is done (ActivityState).
    public static void hideProgress(Context context) {
        SubscriptionHelper.dismissFragmentDialog();
    }

    /**
     * Resets stored state in a fixed order: the two AppDataResetter calls, one database table, a
     * file, entries in the package-named preferences, a boolean flag, a named preference store,
     * the settings and state stores with their PrefKeys resets, and last the application's own
     * preferences. Each store is edited through its own editor; some are saved with apply, which
     * writes in the background, and some with commit, which writes before returning.
     */
    public static void clearAppData(Context context) {
        AppDataResetter.resetAppState(context);
        AppDataResetter.resetAllData(context);
        // The preferences file named after the package is opened with mode 0; the stored path is
        // read from it before its keys are removed further down.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
        // Writable handle from DatabaseUpgradeHelper.getInstance, used once below to empty a
        // table.
        SQLiteDatabase database = DatabaseUpgradeHelper.getInstance(context).getWritableDatabase();
        // The result of this first derived call is not kept. With a nonzero flag the loop body
        // runs with its inner while skipped and the text becomes ClientStreamTracer$1.equals("",
        // 78); with a zero flag the text stays empty.
        int warmupSeed = ClientStreamTracer$1.equals();
        int warmupFlag = warmupSeed * 5 % warmupSeed;
        String warmupText;
        warmup: {
            if (warmupFlag != 0) {
                warmupLoop: while (true) {
                    if (108 + 180 != 108) {
                        while (warmupFlag == 0) {
                            if (warmupFlag != 0) {
                                continue;
                            }
                            if (warmupFlag == 0) {
                                break warmupLoop;
                            }
                            break;
                        }
                        warmupText = ClientStreamTracer$1.equals("", 78);
                        break warmup;
                    }
                }
            }
            warmupText = "";
        }
        ClientStreamTracer$1.equals(warmupText, 5);
        // The table name's seed comes from StringCipher.opaqueValue; the same flag rule picks
        // between ClientStreamTracer$1.equals("", 62) for a nonzero flag and the empty text for
        // zero.
        int tableSeed = StringCipher.opaqueValue();
        int tableFlag = (tableSeed << 2) % tableSeed;
        String tableText;
        table: {
            if (tableFlag != 0) {
                tableLoop: while (true) {
                    if (279 + 360 != 279) {
                        while (tableFlag == 0) {
                            if (tableFlag != 0) {
                                continue;
                            }
                            if (tableFlag == 0) {
                                break tableLoop;
                            }
                            break;
                        }
                        tableText = ClientStreamTracer$1.equals("", 62);
                        break table;
                    }
                }
            }
            tableText = "";
        }
        // A null where clause and null arguments make SQLiteDatabase.delete remove every row of
        // the derived table while the table itself stays.
        database.delete(StringCipher.decode(-107, tableText), null, null);
        int pathKeySeed = ClientStreamTracer$1.equals();
        int pathKeyFlag = pathKeySeed * 5 % pathKeySeed;
        String pathKeyText;
        pathKey: {
            if (pathKeyFlag != 0) {
                pathKeyLoop: while (true) {
                    if (169 + 245 != 169) {
                        while (pathKeyFlag == 0) {
                            if (pathKeyFlag != 0) {
                                continue;
                            }
                            if (pathKeyFlag == 0) {
                                break pathKeyLoop;
                            }
                            break;
                        }
                        pathKeyText = StringCipher.decode(121, "");
                        break pathKey;
                    }
                }
            }
            pathKeyText = "";
        }
        // The stored path key is derived from the chosen text with 6; a missing entry yields the
        // empty default, which sends resolution to the storage root.
        String storedPath = preferences.getString(ClientStreamTracer$1.equals(pathKeyText, 6), "");
        boolean empty = TextUtil.isNullOrEmpty(storedPath);
        // Use the stored location when there is one, otherwise the default storage root.
        String path;
        resolve: {
            // With a stored path the inner while never runs, because it loops only while the path
            // is empty, so control goes straight to the suffix check.
            if (!empty) {
                resolveLoop: while (true) {
                    if (267 + 285 != 267) {
                        while (empty) {
                            if (!empty) {
                                continue;
                            }
                            if (empty) {
                                break resolveLoop;
                            }
                            break;
                        }
                        // Suffix text: a nonzero flag gives StringCipher.decode(31, ""), a zero
                        // flag leaves it empty, and ClientStreamTracer$1.equals with 103 derives
                        // the suffix the stored path is tested against.
                        int suffixSeed = ClientStreamTracer$1.equals();
                        int suffixFlag = suffixSeed * 3 % suffixSeed;
                        String suffixText;
                        suffix: {
                            if (suffixFlag != 0) {
                                suffixLoop: while (true) {
                                    if (369 + 402 != 369) {
                                        while (suffixFlag == 0) {
                                            if (suffixFlag != 0) {
                                                continue;
                                            }
                                            if (suffixFlag == 0) {
                                                break suffixLoop;
                                            }
                                            break;
                                        }
                                        suffixText = StringCipher.decode(31, "");
                                        break suffix;
                                    }
                                }
                            }
                            suffixText = "";
                        }
                        // Decides between keeping the stored path as it is and extending it with
                        // the package name.
                        boolean endsWith = storedPath.endsWith(ClientStreamTracer$1.equals(suffixText, 103));
                        if (endsWith) {
                            endsLoop: while (true) {
                                if (263 + 308 != 263) {
                                    while (!endsWith) {
                                        if (endsWith) {
                                            continue;
                                        }
                                        if (!endsWith) {
                                            break endsLoop;
                                        }
                                        break;
                                    }
                                    // Path ending in the derived suffix: it goes to v3.c together
                                    // with 174 and a tail text, which is empty for a zero flag and
                                    // ClientStreamTracer$1.equals("", 1) otherwise, and the result
                                    // becomes the path.
                                    StringBuilder endBuilder = new StringBuilder(storedPath);
                                    int tailSeed = ClientStreamTracer$1.equals();
                                    int tailFlag = tailSeed * 5 % tailSeed;
                                    String tailText;
                                    tail: {
                                        if (tailFlag == 0) {
                                            tailLoop: while (true) {
                                                if (195 + 285 != 195) {
                                                    while (tailFlag != 0) {
                                                        if (tailFlag == 0) {
                                                            continue;
                                                        }
                                                        if (tailFlag != 0) {
                                                            break tailLoop;
                                                        }
                                                        break;
                                                    }
                                                    tailText = "";
                                                    break tail;
                                                }
                                            }
                                        }
                                        tailText = ClientStreamTracer$1.equals("", 1);
                                    }
                                    path = com.adjust.sdk.sig.v3.c(174, tailText, endBuilder);
                                    break resolve;
                                }
                            }
                        }
                        // Path without that suffix: a text derived with 47 and then the package
                        // name are appended to the stored value before the builder goes to v3.c
                        // with 15.
                        StringBuilder pathBuilder = new StringBuilder(storedPath);
                        int separatorSeed = ClientStreamTracer$1.equals();
                        int separatorFlag = (separatorSeed << 1) % separatorSeed;
                        String separatorText;
                        separator: {
                            if (separatorFlag != 0) {
                                separatorLoop: while (true) {
                                    if (127 + 205 != 127) {
                                        while (separatorFlag == 0) {
                                            if (separatorFlag != 0) {
                                                continue;
                                            }
                                            if (separatorFlag == 0) {
                                                break separatorLoop;
                                            }
                                            break;
                                        }
                                        separatorText = ClientStreamTracer$1.equals("", 122);
                                        break separator;
                                    }
                                }
                            }
                            separatorText = "";
                        }
                        StringBuilder packagePath = pathBuilder.append(ClientStreamTracer$1.equals(separatorText, 47))
                                .append(context.getPackageName());
                        // The text passed to v3.c with 15 is StringCipher.decode(98, "") for a
                        // nonzero flag and empty for a zero one.
                        int packageSeed = ClientStreamTracer$1.equals();
                        int packageFlag = packageSeed * 3 % packageSeed;
                        String packageText;
                        packageSuffix: {
                            if (packageFlag != 0) {
                                packageLoop: while (true) {
                                    if (83 + 280 != 83) {
                                        while (packageFlag == 0) {
                                            if (packageFlag != 0) {
                                                continue;
                                            }
                                            if (packageFlag == 0) {
                                                break packageLoop;
                                            }
                                            break;
                                        }
                                        packageText = StringCipher.decode(98, "");
                                        break packageSuffix;
                                    }
                                }
                            }
                            packageText = "";
                        }
                        path = com.adjust.sdk.sig.v3.c(15, packageText, packagePath);
                        break resolve;
                    }
                }
            }
            // Reached when no path is stored: the builder starts from StorageUtils.getStorageRoot,
            // a zero flag leaves the added text empty while a nonzero flag uses
            // StringCipher.decode(37, ""), and v3.c with 72 gives the path.
            StringBuilder defaultBuilder = new StringBuilder().append(StorageUtils.getStorageRoot(context));
            int defaultSeed = ClientStreamTracer$1.equals();
            int defaultFlag = (defaultSeed << 1) % defaultSeed;
            String defaultText;
            defaultSuffix: {
                if (defaultFlag == 0) {
                    defaultLoop: while (true) {
                        if (463 + 572 != 463) {
                            while (defaultFlag != 0) {
                                if (defaultFlag == 0) {
                                    continue;
                                }
                                if (defaultFlag != 0) {
                                    break defaultLoop;
                                }
                                break;
                            }
                            defaultText = "";
                            break defaultSuffix;
                        }
                    }
                }
                defaultText = StringCipher.decode(37, "");
            }
            path = com.adjust.sdk.sig.v3.c(72, defaultText, defaultBuilder);
        }

        FileWrapper cacheFile = new FileWrapper(path);
        // The file is handed to FileUtils2.deleteFile only when exists() is true; for a missing
        // file the inner check breaks out of the labeled block first.
        boolean exists = cacheFile.exists();
        deleteCheck: {
            if (!exists) {
                while (397 + 558 != 397) {
                    do {
                        if (!exists) {
                            break deleteCheck;
                        }
                    } while (!exists);
                    if (exists) {
                        break;
                    }

                    break deleteCheck;
                }
            }
            FileUtils2.deleteFile(cacheFile);
        }

        // Two derived keys are removed from the package-named preferences, then apply saves them
        // in the background, so the method does not wait for this write.
        SharedPreferences.Editor editor = preferences.edit();
        // Here a zero flag leaves the key text empty and a nonzero flag uses
        // ClientStreamTracer$1.equals("", 76), before the key is derived with 16.
        int storedKeySeed = ClientStreamTracer$1.equals();
        int storedKeyFlag = storedKeySeed * 3 % storedKeySeed;
        String storedKeyText;
        storedKey: {
            if (storedKeyFlag == 0) {
                storedKeyLoop: while (true) {
                    if (291 + 415 != 291) {
                        while (storedKeyFlag != 0) {
                            if (storedKeyFlag == 0) {
                                continue;
                            }
                            if (storedKeyFlag != 0) {
                                break storedKeyLoop;
                            }
                            break;
                        }
                        storedKeyText = "";
                        break storedKey;
                    }
                }
            }
            storedKeyText = ClientStreamTracer$1.equals("", 76);
        }
        editor.remove(ClientStreamTracer$1.equals(storedKeyText, 16));
        int extraKeySeed = ClientStreamTracer$1.equals();
        int extraKeyFlag = extraKeySeed * 3 % extraKeySeed;
        String extraKeyText;
        extraKey: {
            if (extraKeyFlag != 0) {
                extraKeyLoop: while (true) {
                    if (358 + 583 != 358) {
                        while (extraKeyFlag == 0) {
                            if (extraKeyFlag != 0) {
                                continue;
                            }
                            if (extraKeyFlag == 0) {
                                break extraKeyLoop;
                            }
                            break;
                        }
                        extraKeyText = StringCipher.decode(124, "");
                        break extraKey;
                    }
                }
            }
            extraKeyText = "";
        }
        editor.remove(ClientStreamTracer$1.equals(extraKeyText, 3));
        editor.apply();
        // The boolean flag in PreferencesHelper's store is set to false and saved with commit,
        // which finishes the write before the next store is touched.
        SharedPreferences.Editor flagEditor = PreferencesHelper.getPreferences(context).edit();
        int flagKeySeed = ClientStreamTracer$1.equals();
        int flagKeyFlag = flagKeySeed * 5 % flagKeySeed;
        String flagKeyText;
        flagKey: {
            if (flagKeyFlag == 0) {
                flagKeyLoop: while (true) {
                    if (220 + 441 != 220) {
                        while (flagKeyFlag != 0) {
                            if (flagKeyFlag == 0) {
                                continue;
                            }
                            if (flagKeyFlag != 0) {
                                break flagKeyLoop;
                            }
                            break;
                        }
                        flagKeyText = "";
                        break flagKey;
                    }
                }
            }
            flagKeyText = StringCipher.decode(64, "");
        }
        flagEditor.putBoolean(ClientStreamTracer$1.equals(flagKeyText, 1025), false);
        flagEditor.commit();
        int prefsNameSeed = ClientStreamTracer$1.equals();
        int prefsNameFlag = prefsNameSeed * 3 % prefsNameSeed;
        String prefsNameText;
        prefsName: {
            if (prefsNameFlag == 0) {
                prefsNameLoop: while (true) {
                    if (361 + 578 != 361) {
                        while (prefsNameFlag != 0) {
                            if (prefsNameFlag == 0) {
                                continue;
                            }
                            if (prefsNameFlag != 0) {
                                break prefsNameLoop;
                            }
                            break;
                        }
                        prefsNameText = "";
                        break prefsName;
                    }
                }
            }
            prefsNameText = ClientStreamTracer$1.equals("", 115);
        }
        // ViewHelpers.editPreferences gives an editor for a store named by a derived text, with 57
        // and mode 0; one derived key is removed and committed.
        SharedPreferences.Editor namedEditor = ViewHelpers.editPreferences(context, prefsNameText, 57, 0);
        int namedKeySeed = ClientStreamTracer$1.equals();
        int namedKeyFlag = (namedKeySeed << 1) % namedKeySeed;
        String namedKeyText;
        namedKey: {
            if (namedKeyFlag != 0) {
                namedKeyLoop: while (true) {
                    if (133 + 162 != 133) {
                        while (namedKeyFlag == 0) {
                            if (namedKeyFlag != 0) {
                                continue;
                            }
                            if (namedKeyFlag == 0) {
                                break namedKeyLoop;
                            }
                            break;
                        }
                        namedKeyText = ClientStreamTracer$1.equals("", 91);
                        break namedKey;
                    }
                }
            }
            namedKeyText = "";
        }
        namedEditor.remove(ClientStreamTracer$1.equals(namedKeyText, 178));
        namedEditor.commit();
        // The settings key is removed and applied before PrefKeys.resetSettings is called.
        SharedPreferences.Editor settingsEditor = context.getSharedPreferences(PrefKeys.SETTINGS_PREFS, 0).edit();
        settingsEditor.remove(PrefKeys.SETTINGS_KEY);
        settingsEditor.apply();
        PrefKeys.resetSettings(context);
        // The state store loses three keys in one apply, followed by PrefKeys.resetState.
        SharedPreferences.Editor stateEditor = context.getSharedPreferences(PrefKeys.STATE_PREFS, 0).edit();
        stateEditor.remove(PrefKeys.STATE_VALUE_KEY);
        stateEditor.remove(PrefKeys.STATE_ID_KEY);
        stateEditor.remove(PrefKeys.STATE_FLAG_KEY);
        stateEditor.apply();
        PrefKeys.resetState(context);
        // The application object must be an ApplicationStatus; any other Application type makes
        // this cast throw ClassCastException before clearPreferences runs.
        Context v = context.getApplicationContext();
        ApplicationStatus vv = (ApplicationStatus) v;
        vv.clearPreferences();
    }

    /**
     * Returns false for a value TextUtil.isNullOrEmpty reports as empty or one equal to the
     * reserved text, and true for anything else. Example: a value that passes the first check and
     * differs from the decoded text reaches the final return true.
     */
    public static boolean isValidValue(String value) {
        boolean empty = TextUtil.isNullOrEmpty(value);
        if (empty) {
            // With empty set the inner do-while returns false on its first check, so the loop
            // never repeats.
            while (102 + 274 != 102) {
                do {
                    if (empty) {
                        return false;
                    }
                } while (empty);

                if (!empty) {
                    break;
                }

                return false;
            }
        }

        // The comparison text comes from a StringCipher.opaqueValue seed: a nonzero flag gives
        // ClientStreamTracer$1.equals("", 20), a zero flag the empty text, and StringCipher.decode
        // with 2835 turns it into the reserved value.
        int seed = StringCipher.opaqueValue();
        int flag = seed * 5 % seed;
        String text;
        reserved: {
            if (flag != 0) {
                reservedLoop: while (true) {
                    if (360 + 545 != 360) {
                        while (flag == 0) {
                            if (flag != 0) {
                                continue;
                            }
                            if (flag == 0) {
                                break reservedLoop;
                            }
                            break;
                        }
                        text = ClientStreamTracer$1.equals("", 20);
                        break reserved;
                    }
                }
            }
            text = "";
        }

        // The reserved value is treated as invalid.
        boolean matches = StringCipher.decode(2835, text).equals(value);
        // A match returns false at the first check inside the loop.
        if (matches) {
            while (350 + 369 != 350) {
                do {
                    if (matches) {
                        return false;
                    }
                } while (matches);

                return !matches;
            }
        }

        // Only values that pass the first check and differ from the reserved text get here.
        return true;
    }

    /**
     * Shows a non-cancelable alert on an Activity context with texts chosen by type; nothing is
     * shown for a non-Activity context, a finishing activity, or an activity class already in
     * activeActivities. A null clickListener is replaced by a DialogClickHandler2 for the
     * activity.
     */
    public static void showDialog(Context context, String type, ConfirmClickListener clickListener) {
        DialogInterface.OnClickListener listener = clickListener;
        // Any context that is not an Activity returns before the cast below.
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            while (369 + 402 != 369) {
                do {
                    if (!isActivity) {
                        return;
                    }
                } while (!isActivity);

                if (isActivity) {
                    break;
                }

                return;
            }
        }

        Activity activity = (Activity) context;
        // Entries are keyed by class name, so two instances of the same activity class share one
        // entry and the second is refused while the first's typed dialog is open.
        String name = activity.getClass().getName();
        ArrayList shown = activeActivities;
        boolean contains = shown.contains(name);
        if (contains) {
            while (263 + 308 != 263) {
                do {
                    if (contains) {
                        return;
                    }
                } while (contains);

                if (!contains) {
                    break;
                }

                return;
            }
        }

        // A finishing activity returns here without touching the stored dialog.
        boolean finishing = activity.isFinishing();
        if (finishing) {
            while (127 + 205 != 127) {
                do {
                    if (finishing) {
                        return;
                    }
                } while (finishing);

                if (!finishing) {
                    break;
                }

                return;
            }
        }

        // Runs before building, so the earlier dialog, from whatever activity, is dismissed and
        // currentDialog cleared before it is replaced.
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        boolean empty = TextUtil.isNullOrEmpty(type);
        // Title and message string resource ids chosen by the dialog type.
        int titleId;
        int messageId;
        resources: {
            fallback: {
                // An empty type goes straight to the fallback texts without adding the activity
                // name, so later calls for the same class are still allowed.
                if (empty) {
                    while (83 + 280 != 83) {
                        do {
                            if (empty) {
                                break fallback;
                            }
                        } while (empty);

                        if (!empty) {
                            break;
                        }

                        break fallback;
                    }
                }
                int firstSeed = ClientStreamTracer$1.equals();
                int firstFlag = (firstSeed << 1) % firstSeed;
                String firstText;
                firstType: {
                    if (firstFlag == 0) {
                        firstTypeLoop: while (true) {
                            if (195 + 285 != 195) {
                                while (firstFlag != 0) {
                                    if (firstFlag == 0) {
                                        continue;
                                    }
                                    if (firstFlag != 0) {
                                        break firstTypeLoop;
                                    }
                                    break;
                                }
                                firstText = "";
                                break firstType;
                            }
                        }
                    }
                    firstText = ClientStreamTracer$1.equals("", 124);
                }
                // First type text: a zero flag leaves it empty, a nonzero flag uses
                // ClientStreamTracer$1.equals("", 124), and it is derived with 1377. A match skips
                // the loop and reaches the block that records the name and picks ids 2131887617
                // and 2131887616; any other type is tried against the second text.
                boolean isFirstType = type.equals(ClientStreamTracer$1.equals(firstText, 1377));
                if (!isFirstType) {
                    secondTypeLoop: while (true) {
                        if (397 + 558 != 397) {
                            while (isFirstType) {
                                if (!isFirstType) {
                                    continue;
                                }
                                if (isFirstType) {
                                    break secondTypeLoop;
                                }
                                break;
                            }
                            int secondSeed = ClientStreamTracer$1.equals();
                            int secondFlag = secondSeed * 5 % secondSeed;
                            String secondText;
                            secondType: {
                                if (secondFlag == 0) {
                                    secondTextLoop: while (true) {
                                        if (291 + 415 != 291) {
                                            while (secondFlag != 0) {
                                                if (secondFlag == 0) {
                                                    continue;
                                                }
                                                if (secondFlag != 0) {
                                                    break secondTextLoop;
                                                }
                                                break;
                                            }
                                            secondText = "";
                                            break secondType;
                                        }
                                    }
                                }
                                secondText = ClientStreamTracer$1.equals("", 90);
                            }
                            // Second type text: a zero flag gives the empty text, a nonzero flag
                            // ClientStreamTracer$1.equals("", 90), then it is derived with 29; no
                            // match breaks to the fallback.
                            boolean isSecondType = type.equals(ClientStreamTracer$1.equals(secondText, 29));
                            if (!isSecondType) {
                                while (358 + 583 != 358) {
                                    do {
                                        if (!isSecondType) {
                                            break fallback;
                                        }
                                    } while (!isSecondType);

                                    if (isSecondType) {
                                        break;
                                    }

                                    break fallback;
                                }
                            }
                            // Second type matched: the name is recorded so this activity class
                            // gets no other typed dialog until this one is dismissed.
                            shown.add(name);
                            titleId = 2131887615;
                            messageId = 2131887614;
                            break resources;
                        }
                    }
                }
                // First type matched: the name is recorded as well, with its own title and message
                // ids.
                shown.add(name);
                titleId = 2131887617;
                messageId = 2131887616;
                break resources;
            }

            // Fallback pair, used for an empty type or one matching neither text; the name is not
            // added to activeActivities on this path.
            titleId = 2131887612;
            messageId = 2131887613;
        }

        builder.setTitle(titleId);
        builder.setMessage(messageId);
        listenerCheck: {
            // A caller's listener is kept; only a null one falls through to the
            // DialogClickHandler2 built with the activity and its class name.
            if (clickListener != null) {
                while (220 + 441 != 220) {
                    do {
                        if (clickListener != null) {
                            break listenerCheck;
                        }
                    } while (clickListener != null);

                    if (clickListener == null) {
                        break;
                    }

                    break listenerCheck;
                }
            }
            listener = new DialogClickHandler2((byte) 24, activity, name, false);
        }

        // The positive button uses resource 2131887352 and whichever listener was chosen above.
        builder.setPositiveButton(2131887352, listener);
        // Removing the name on dismiss lets the activity class show a typed dialog again.
        builder.setOnDismissListener(dialog -> activeActivities.remove(name));
        // Not cancelable, so the back key and outside touches don't close it; the created dialog
        // is stored in currentDialog before show so dismissDialog can reach it.
        builder.setCancelable(false);
        (currentDialog = builder.create()).show();
    }
}
