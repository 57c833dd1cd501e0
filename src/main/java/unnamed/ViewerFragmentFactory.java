/*
 * Creates the reader's menu and dialog fragments with their dependencies passed to constructors,
 * for the AndroidX fragment manager, which calls instantiate with a class name whenever it creates
 * or restores a fragment. Each request is tested against a fixed, ordered list of fragment
 * classes. The first match gets a new provider or factory built from fields of a ViewerComponent,
 * and the fragment is built with it. The component comes from the action runner through
 * resolveComponent, which is called again for every field read. A class that matches no entry
 * falls back to its public no-argument constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;

import jp.galnorex.kreader.android.epub.viewer.ReaderViewModelFactory;
import jp.galnorex.kreader.android.epub.viewer.ViewModelFactory;
import jp.galnorex.kreader.android.epub.viewer.menu.settings.SettingsViewModelFactory;
import jp.galnorex.kreader.android.epub.viewer.menu.style.StyleViewModelFactory;
import jp.galnorex.kreader.android.epub.viewer.menu.style.StyleMenuProvider;
import jp.galnorex.kreader.android.epub.viewer.menu.tableofcontents.TableOfContentsMenuProvider;
import jp.galnorex.kreader.android.epub.viewer.menu.writes.SearchNavArgs;
import jp.galnorex.kreader.android.epub.viewer.menu.writes.WritesViewModelFactory;
import jp.galnorex.kreader.android.epub.widget.dialog.DialogFactory;

public final class ViewerFragmentFactory extends androidx.fragment.app.FragmentFactory {
  /**
   * Held for the factory's lifetime and only called inside instantiate, so the component is looked
   * up when a fragment is requested, not when this factory is built.
   */
  public final ViewerActionRunner actionRunner;

  public ViewerFragmentFactory(ViewerActionRunner actionRunner) {
    this.actionRunner = actionRunner;
  }

  @Override
  public final Fragment instantiate(ClassLoader classLoader, String className) {
    Fragment fragment = null;
    // FragmentFactory.loadFragmentClass throws Fragment.InstantiationException when the class
    // cannot be loaded. Because each test below asks whether the requested class is a supertype,
    // order decides ties: a request for androidx.fragment.app.Fragment itself makes
    // Fragment.isAssignableFrom(StyleMenuFragment2.class) true, so it returns a
    // StyleMenuFragment2.
    Class<?> fragmentClass = loadFragmentClass(classLoader, className);

    // The requested class may be a supertype of a viewer fragment; such requests get the fragment with its dependencies.
    if (fragmentClass.isAssignableFrom(StyleMenuFragment2.class)) {
      // The callbacks field fills both the third and fifth parameters, and the last argument is
      // null.
      StyleMenuProvider styleMenuProvider = new StyleMenuProvider(
          resolveComponent().store,
          resolveComponent().menuEvents,
          resolveComponent().callbacks,
          resolveComponent().menuHeader,
          resolveComponent().callbacks,
          resolveComponent().menuController,
          null);
      return new StyleMenuFragment2(styleMenuProvider);
    }

    if (fragmentClass.isAssignableFrom(ReadingSettingsFragment.class)) {
      // The store field supplies two parameters and the last three arguments are null. The
      // SettingsFragment branch builds the same type from different fields.
      SettingsViewModelFactory settingsFactory = new SettingsViewModelFactory(
          resolveComponent().menuEvents,
          resolveComponent().menuHeader,
          resolveComponent().menuController,
          resolveComponent().store,
          resolveComponent().store,
          null,
          null,
          null);
      return new ReadingSettingsFragment(settingsFactory);
    }

    if (fragmentClass.isAssignableFrom(TableOfContentsFragment.class)) {
      // Besides the shared menu fields, this provider is the only one given the contents field
      // together with inputEvents.
      TableOfContentsMenuProvider tocProvider = new TableOfContentsMenuProvider(
          resolveComponent().store,
          resolveComponent().inputEvents,
          resolveComponent().contents,
          resolveComponent().menuHeader,
          resolveComponent().menuController,
          resolveComponent().menuEvents);
      return new TableOfContentsFragment(tocProvider);
    }

    if (fragmentClass.isAssignableFrom(MenuTabsFragment.class)) {
      // This takes twelve component reads, so resolveComponent, and with it the runner, is invoked
      // twelve times for one MenuTabsFragment; callbacks fills two parameters.
      WritesViewModelFactory writesFactory = new WritesViewModelFactory(
          resolveComponent().writes,
          resolveComponent().callbacks,
          resolveComponent().callbacks,
          resolveComponent().noteActions,
          resolveComponent().highlightActions,
          resolveComponent().dispatcher,
          resolveComponent().menuEvents,
          resolveComponent().menuHeader,
          resolveComponent().menuController,
          resolveComponent().store,
          resolveComponent().notes,
          resolveComponent().history);
      return new MenuTabsFragment(writesFactory);
    }

    if (fragmentClass.isAssignableFrom(WriteMenuFragment.class)) {
      // Built from notes plus the shared menu fields; the SearchFragment branch uses the same type
      // with search and history instead.
      SearchNavArgs writesFactory = new SearchNavArgs(
          resolveComponent().notes,
          resolveComponent().menuEvents,
          resolveComponent().menuHeader,
          resolveComponent().menuController,
          resolveComponent().store);
      return new WriteMenuFragment(writesFactory);
    }

    if (fragmentClass.isAssignableFrom(SettingsFragment.class)) {
      SettingsViewModelFactory settingsFactory = new SettingsViewModelFactory(
          resolveComponent().store,
          resolveComponent().callbacks,
          resolveComponent().callbacks,
          resolveComponent().dispatcher,
          resolveComponent().menuHeader,
          resolveComponent().menuController,
          resolveComponent().menuEvents,
          resolveComponent().store);
      // Layout is set after construction but before the fragment is created, so SettingsFragment
      // receives a factory that already holds it. This branch makes nine component reads in all.
      settingsFactory.layout = resolveComponent().layout;
      return new SettingsFragment(settingsFactory);
    }

    if (fragmentClass.isAssignableFrom(SearchFragment.class)) {
      SearchNavArgs searchArgs = new SearchNavArgs(
          resolveComponent().search,
          resolveComponent().history,
          resolveComponent().menuEvents,
          resolveComponent().menuHeader,
          resolveComponent().menuController);
      return new SearchFragment(searchArgs);
    }

    if (fragmentClass.isAssignableFrom(StyleSettingsFragment.class)) {
      // The four StyleViewModelFactory branches pass the same three fields and differ only in this
      // byte (2, 0, 1, 3) and the fragment class they create.
      StyleViewModelFactory styleFactory = new StyleViewModelFactory(
          resolveComponent().menuEvents,
          resolveComponent().menuHeader,
          resolveComponent().menuController,
          (byte) 2);
      return new StyleSettingsFragment(styleFactory);
    }

    if (fragmentClass.isAssignableFrom(StyleMenuFragment.class)) {
      StyleViewModelFactory styleFactory = new StyleViewModelFactory(
          resolveComponent().menuEvents,
          resolveComponent().menuHeader,
          resolveComponent().menuController,
          (byte) 0);
      return new StyleMenuFragment(styleFactory);
    }

    if (fragmentClass.isAssignableFrom(StyleMenuFragment4.class)) {
      StyleViewModelFactory styleFactory = new StyleViewModelFactory(
          resolveComponent().menuEvents,
          resolveComponent().menuHeader,
          resolveComponent().menuController,
          (byte) 1);
      return new StyleMenuFragment4(styleFactory);
    }

    if (fragmentClass.isAssignableFrom(StyleMenuFragment3.class)) {
      StyleViewModelFactory styleFactory = new StyleViewModelFactory(
          resolveComponent().menuEvents,
          resolveComponent().menuHeader,
          resolveComponent().menuController,
          (byte) 3);
      return new StyleMenuFragment3(styleFactory);
    }

    if (fragmentClass.isAssignableFrom(InputDialogFragment.class)) {
      // InputDialogFragment and ViewerSettingsDialog use the same factory type; this one gets
      // inputEvents where the other gets dispatcher.
      ViewModelFactory viewerFactory = new ViewModelFactory(
          resolveComponent().inputEvents,
          resolveComponent().callbacks);
      return new InputDialogFragment(viewerFactory);
    }

    if (fragmentClass.isAssignableFrom(ViewerOptionsDialogFragment.class)) {
      // Store fills the first two parameters, so both are backed by the same component value.
      ReaderViewModelFactory readerFactory = new ReaderViewModelFactory(
          resolveComponent().store,
          resolveComponent().store,
          resolveComponent().callbacks);
      return new ViewerOptionsDialogFragment(readerFactory);
    }


    if (fragmentClass.isAssignableFrom(ViewerSettingsDialog.class)) {
      ViewModelFactory viewerFactory = new ViewModelFactory(
          resolveComponent().dispatcher,
          resolveComponent().callbacks);
      return new ViewerSettingsDialog(viewerFactory);
    }

    if (fragmentClass.isAssignableFrom(EpubDialogFragment.class)) {
      // Needs only the callbacks field, so one component read.
      DialogFactory dialogArgs = new DialogFactory(resolveComponent().callbacks);
      return new EpubDialogFragment(dialogArgs);
    }

    // Reached only when no branch matched; the class is loaded a second time, and getConstructor
    // only finds a public constructor with no parameters.
    try {
      fragment = (Fragment) loadFragmentClass(classLoader, className)
          .getConstructor()
          .newInstance();
    } catch (InstantiationException e) {
      // Thrown when the class cannot be instantiated, for example when it is abstract. The
      // IllegalAccessException case below uses the same message.
      throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", e);
    } catch (IllegalAccessException e) {
      throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", e);
    } catch (NoSuchMethodException e) {
      // Raised when there is no public no-argument constructor, because getConstructor ignores
      // non-public ones.
      throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": could not find Fragment constructor", e);
    } catch (InvocationTargetException e) {
      // The exception thrown inside the constructor is wrapped in the InvocationTargetException
      // passed here as the cause.
      throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": calling Fragment constructor caused an exception", e);
    }

    // Cannot be null here, since every catch branch throws.
    return fragment;
  }

  /**
   * Casts whatever invoke returns, so a runner that yields anything other than a ViewerComponent
   * fails with ClassCastException on the first field read.
   */
  public final ViewerComponent resolveComponent() {
    return (ViewerComponent) this.actionRunner.invoke();
  }
}
