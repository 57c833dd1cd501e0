/*
 * Serves as one shared NoArgFunction whose invoke behaviour is chosen by the kind byte fixed at
 * construction, together with the source object. Most kinds just cast source to an expected type
 * and return it. Others clear a holder, resolve a DataStore file, validate a file, build settings
 * or style factories from dependency-graph entry points, or finish an activity. Because every
 * branch casts source, the caller must pair each kind with a source of the matching type, or
 * invoke fails with ClassCastException.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import androidx.fragment.app.FragmentActivity;

import io.grpc.ClientStreamTracer$1;

import java.io.File;
import java.util.Objects;

import jp.galnorex.kreader.android.epub.viewer.ViewModelFactory;
import jp.galnorex.kreader.android.epub.viewer.ReaderViewModelFactory;
import jp.galnorex.kreader.android.epub.viewer.epub.epubviewer.TabMenuActivity;
import jp.galnorex.kreader.android.epub.viewer.menu.settings.SettingsViewModelFactory;
import jp.galnorex.kreader.android.epub.viewer.menu.style.StyleMenuProvider;
import jp.galnorex.kreader.android.epub.viewer.menu.tableofcontents.TableOfContentsMenuProvider;
import jp.galnorex.kreader.android.epub.viewer.menu.writes.SearchNavArgs;
import jp.galnorex.kreader.android.epub.widget.dialog.DialogFactory;

import kotlin.Unit;

public final class TabMenuCallback implements NoArgFunction {

    @Override
    public final Object invoke() {
        // Kinds 6, 8, 10 and 11, and any other unlisted value, fall through to the default branch.
        switch (this.kind) {
            case 0:
                return (SettingsViewModelFactory) this.source;
            case 1:
                ((ClearableHolder) this.source).value = null;
                return Unit.INSTANCE;
            case 2:
                return (DialogFactory) this.source;
            case 3: {
                Context context = (Context) this.source;
                int seed = StringDecoder.seed();
                String randomKey = (seed << 2) % seed != 0 ? ClientStreamTracer$1.equals("", 66) : "";
                // preferencesDataStoreFile resolves the name passed from the StringDecoder call to
                // a file under the app's datastore directory for this context.
                return PreferenceDataStoreFile.preferencesDataStoreFile(context, StringDecoder.randomKey(1457, randomKey));
            }
            case 4: {
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // this kind may only be invoked while it is.
                Context context2 = ((ViewerOptionsDialogFragment) this.source).requireContext();
                int seed = StringDecoder.seed();
                String randomKey = (seed << 2) % seed == 0 ? "" : ClientStreamTracer$1.equals("", 9);
                StringDecoder.randomKey(-44, randomKey);
                // The options dialog's window shows the tap zones (DispatchCollector kind 4 sizes them).
                return new TapAreaDrawable();
            }
            case 5:
                return (ReaderViewModelFactory) this.source;
            case 7:
                // Reads the fragment's navArgs field at invoke time rather than a value captured
                // at construction.
                return ((SearchFragment) this.source).navArgs;
            case 9: {
                // The source is itself a NoArgFunction that must produce a File; its result is
                // checked and converted rather than returned directly.
                File file2 = (File) ((NoArgFunction) this.source).invoke();
                int seed = ClientStreamTracer$1.equals();
                String randomKey3 = seed * 3 % seed != 0 ? StringDecoder.randomKey(52, "") : "";
                ClientStreamTracer$1.equals(randomKey3, 253);
                // getClass() on a null reference throws NullPointerException, so this call and the
                // similar calls below act as null checks.
                file2.getClass();
                String name = file2.getName();
                int seed2 = ClientStreamTracer$1.equals();
                String randomKey4 = seed2 * 5 % seed2 == 0 ? "" : StringDecoder.randomKey(32, "");
                ClientStreamTracer$1.equals(randomKey4, 549);
                name.getClass();
                String substring = "";
                int seed3 = StringDecoder.seed();
                String randomKey5 = (seed3 << 1) % seed3 != 0 ? ClientStreamTracer$1.equals("", 90) : "";
                StringDecoder.randomKey(3135, randomKey5);
                int seed4 = StringDecoder.seed();
                String randomKey6 = (seed4 << 2) % seed4 != 0 ? StringDecoder.randomKey(77, "") : "";
                StringDecoder.randomKey(142, randomKey6);
                // The dot is searched backward from the index that lastIndexOfSeparator reports,
                // so only a dot at or before that index counts.
                int separatorIndex = StringMatcher.lastIndexOfSeparator(name);
                int seed5 = ClientStreamTracer$1.equals();
                String randomKey7 = (seed5 << 1) % seed5 == 0 ? "" : ClientStreamTracer$1.equals("", 12);
                ClientStreamTracer$1.equals(randomKey7, 35);
                int lastIndexOf = name.lastIndexOf('.', separatorIndex);
                // With no dot found, substring stays empty and the file passes the check.
                if (lastIndexOf != -1) {
                    substring = name.substring(lastIndexOf + 1, name.length());
                    int seed6 = StringDecoder.seed();
                    String randomKey8 = (seed6 << 2) % seed6 != 0 ? StringDecoder.randomKey(69, "") : "";
                    StringDecoder.randomKey(-40, randomKey8);
                }
                // A non-empty extension is rejected: if the dot of "a.txt" is found at index 1,
                // substring is "txt" and invoke throws with the file's text, whereas "prefs" has
                // no dot and continues.
                if (!substring.equals("")) {
                    throw new IllegalStateException(("" + file2 + "").toString());
                }
                // Returns the absolute form, so the result does not depend on the working
                // directory.
                File absoluteFile = file2.getAbsoluteFile();
                absoluteFile.getClass();
                return absoluteFile;
            }
            case 12:
            case 13:
            case 16:
                // These three kinds share one branch because each hands back a ViewModelFactory
                // source.
                return (ViewModelFactory) this.source;
            case 14:
                return (SearchNavArgs) this.source;
            case 15: {
                // Builds a fresh SettingsViewModelFactory that reuses the fragment's current
                // settings fields but adds shared state and two actions taken from the activity's
                // component.
                ReadingSettingsFragment readingSettingsFragment = (ReadingSettingsFragment) this.source;
                FragmentActivity requireActivity = readingSettingsFragment.requireActivity();
                int seed = StringDecoder.seed();
                String sharedPreferenceKey = (seed << 1) % seed == 0 ? "" : StringDecoder.randomKey(83, "");
                StringDecoder.randomKey(3, sharedPreferenceKey);
                requireActivity.getClass();
                // The activity's entry point is cast to ActivityComponent to reach its instance
                // and holder, so it must be that concrete type or the cast throws
                // ClassCastException.
                ActivityEntryPoint entryPoint = (ActivityEntryPoint) FeatureFlags.get(requireActivity, ActivityEntryPoint.class);
                SettingsViewModelFactory settings = readingSettingsFragment.settings;
                ActivityComponent component = (ActivityComponent) entryPoint;
                ViewModelInstance viewModelInstance = component.instance;
                ComponentHolder componentHolder = component.holder;
                ViewModelInstance viewModelInstance2 = component.instance;
                // sharedStateProvider.get() is called separately for the factory's own state and
                // for each of the two actions.
                SharedStateHolder sharedState = (SharedStateHolder) viewModelInstance.sharedStateProvider.get();
                SharedStateHolder sharedState2 = (SharedStateHolder) viewModelInstance2.sharedStateProvider.get();
                SyncFlowController syncFlowController = (SyncFlowController) componentHolder.syncFlowControllerProvider.get();
                SharedStateAction action = new SharedStateAction(sharedState2, syncFlowController, (byte) 0);
                SharedStateHolder sharedState3 = (SharedStateHolder) viewModelInstance2.sharedStateProvider.get();
                SyncFlowController syncFlowController2 = (SyncFlowController) componentHolder.syncFlowControllerProvider.get();
                // The two actions differ only in the trailing byte, 0 for the first and 1 for the
                // second, and are passed in that order.
                SharedStateAction action2 = new SharedStateAction(sharedState3, syncFlowController2, (byte) 1);
                int seed2 = ClientStreamTracer$1.equals();
                String key2 = (seed2 << 1) % seed2 == 0 ? "" : ClientStreamTracer$1.equals("", 78);
                ClientStreamTracer$1.equals(key2, 1265);
                // Null-checks settings before its five fields are read below.
                settings.getClass();
                int seed3 = ClientStreamTracer$1.equals();
                String key3 = (seed3 << 1) % seed3 == 0 ? "" : StringDecoder.randomKey(80, "");
                ClientStreamTracer$1.equals(key3, 22);
                sharedState.getClass();
                int seed4 = ClientStreamTracer$1.equals();
                String key4 = (seed4 << 1) % seed4 == 0 ? "" : StringDecoder.randomKey(100, "");
                ClientStreamTracer$1.equals(key4, 3);
                int seed5 = ClientStreamTracer$1.equals();
                String key5 = (seed5 << 2) % seed5 != 0 ? StringDecoder.randomKey(105, "") : "";
                ClientStreamTracer$1.equals(key5, 76);
                EventSender store = settings.repository;
                BookListAdapter5 repository = settings.preferences;
                BookPageController display = settings.settingsStore;
                SyncStore primaryToggle = settings.readerConfig;
                SyncStore secondaryToggle = settings.userConfig;
                // Argument order matters: the five copied fields go first in the order they were
                // read, then sharedState, then action and action2.
                return new SettingsViewModelFactory(store, repository, display, primaryToggle, secondaryToggle, sharedState, action, action2);
            }
            case 17:
                return ((StyleMenuFragment4) this.source).styleListener;
            case 18:
                return ((StyleMenuFragment) this.source).style;
            case 19:
                return ((StyleSettingsFragment) this.source).style;
            case 20:
                return ((StyleMenuFragment3) this.source).styleMenu;
            case 21: {
                // Mirrors kind 15 for the style menu: a new StyleMenuProvider keeps the fragment's
                // current stores and gains a ReaderActionHandler wrapping a SyncFlowController
                // from the context's entry point.
                StyleMenuFragment2 styleMenuFragment2 = (StyleMenuFragment2) this.source;
                Context requireContext = styleMenuFragment2.requireContext();
                int seed = ClientStreamTracer$1.equals();
                String preferenceName = seed * 3 % seed == 0 ? "" : StringDecoder.randomKey(94, "");
                ClientStreamTracer$1.equals(preferenceName, 157);
                requireContext.getClass();
                StyleEntryPoint styleEntryPoint = (StyleEntryPoint) FeatureFlags.getEntryPoint(requireContext, StyleEntryPoint.class);
                StyleMenuProvider styleModel = styleMenuFragment2.styleProvider;
                // The entry point is cast to ComponentHolder, so it must implement that type or
                // this line throws ClassCastException.
                SyncFlowController provider = (SyncFlowController) ((ComponentHolder) styleEntryPoint).syncFlowControllerProvider.get();
                ReaderActionHandler syncAction = new ReaderActionHandler(provider);
                int seed2 = StringDecoder.seed();
                String sharedPreferenceKey2 = (seed2 << 1) % seed2 == 0 ? "" : StringDecoder.randomKey(88, "");
                StringDecoder.randomKey(83, sharedPreferenceKey2);
                styleModel.getClass();
                int seed3 = StringDecoder.seed();
                String sharedPreferenceKey3 = (seed3 << 2) % seed3 != 0 ? StringDecoder.randomKey(72, "") : "";
                StringDecoder.randomKey(6, sharedPreferenceKey3);
                SyncStore toggle = styleModel.reader;
                EventSender store = styleModel.bookshelf;
                AsyncCallbackHost primaryOption = styleModel.fontStore;
                BookListAdapter5 repository = styleModel.themeStore;
                AsyncCallbackHost secondaryOption = styleModel.colorStore;
                BookPageController display = styleModel.bookmarks;
                // Six fields are copied from the old provider; only the action argument is new.
                return new StyleMenuProvider(toggle, store, primaryOption, repository, secondaryOption, display, syncAction);
            }
            case 22: {
                TabMenuActivity tabMenuActivity = (TabMenuActivity) this.source;
                boolean active = TabMenuActivity.inMultiWindowMode;
                // Closes the tab menu activity and returns Unit.
                tabMenuActivity.finish();
                return Unit.INSTANCE;
            }
            default:
                // Reached for every kind not matched above, so an unlisted kind paired with a
                // source of another type fails here with ClassCastException.
                return (TableOfContentsMenuProvider) this.source;
        }
    }

    /**
     * Selects the branch taken in invoke and never changes for the life of the callback.
     */
    public final byte kind;
    /**
     * Object that the selected branch casts and reads; its required type depends on kind.
     */
    public final Object source;

    public TabMenuCallback(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
}
