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
  public final ViewerActionRunner actionRunner;

  public ViewerFragmentFactory(ViewerActionRunner actionRunner) {
    this.actionRunner = actionRunner;
  }

  @Override
  public final Fragment instantiate(ClassLoader classLoader, String className) {
    Fragment fragment = null;
    Class<?> fragmentClass = loadFragmentClass(classLoader, className);

    // The requested class may be a supertype of a viewer fragment; such requests get the fragment with its dependencies.
    if (fragmentClass.isAssignableFrom(StyleMenuFragment2.class)) {
      StyleMenuProvider styleMenuProvider = new StyleMenuProvider(
          resolveComponent().book,
          resolveComponent().settings,
          resolveComponent().scope,
          resolveComponent().tracker,
          resolveComponent().scope,
          resolveComponent().logger,
          null);
      return new StyleMenuFragment2(styleMenuProvider);
    }

    if (fragmentClass.isAssignableFrom(ReadingSettingsFragment.class)) {
      SettingsViewModelFactory settingsFactory = new SettingsViewModelFactory(
          resolveComponent().settings,
          resolveComponent().tracker,
          resolveComponent().logger,
          resolveComponent().book,
          resolveComponent().book,
          null,
          null,
          null);
      return new ReadingSettingsFragment(settingsFactory);
    }

    if (fragmentClass.isAssignableFrom(TableOfContentsFragment.class)) {
      TableOfContentsMenuProvider tocProvider = new TableOfContentsMenuProvider(
          resolveComponent().book,
          resolveComponent().input,
          resolveComponent().contents,
          resolveComponent().tracker,
          resolveComponent().logger,
          resolveComponent().settings);
      return new TableOfContentsFragment(tocProvider);
    }

    if (fragmentClass.isAssignableFrom(MenuTabsFragment.class)) {
      WritesViewModelFactory writesFactory = new WritesViewModelFactory(
          resolveComponent().writes,
          resolveComponent().scope,
          resolveComponent().scope,
          resolveComponent().tabs,
          resolveComponent().search,
          resolveComponent().contents,
          resolveComponent().settings,
          resolveComponent().tracker,
          resolveComponent().logger,
          resolveComponent().book,
          resolveComponent().notes,
          resolveComponent().history);
      return new MenuTabsFragment(writesFactory);
    }

    if (fragmentClass.isAssignableFrom(WriteMenuFragment.class)) {
      SearchNavArgs writesFactory = new SearchNavArgs(
          resolveComponent().notes,
          resolveComponent().settings,
          resolveComponent().tracker,
          resolveComponent().logger,
          resolveComponent().book);
      return new WriteMenuFragment(writesFactory);
    }

    if (fragmentClass.isAssignableFrom(SettingsFragment.class)) {
      SettingsViewModelFactory settingsFactory = new SettingsViewModelFactory(
          resolveComponent().book,
          resolveComponent().scope,
          resolveComponent().scope,
          resolveComponent().options,
          resolveComponent().tracker,
          resolveComponent().logger,
          resolveComponent().settings,
          resolveComponent().book);
      return new SettingsFragment(settingsFactory);
    }

    if (fragmentClass.isAssignableFrom(SearchFragment.class)) {
      SearchNavArgs searchArgs = new SearchNavArgs(
          resolveComponent().search,
          resolveComponent().history,
          resolveComponent().settings,
          resolveComponent().tracker,
          resolveComponent().logger);
      return new SearchFragment(searchArgs);
    }

    if (fragmentClass.isAssignableFrom(StyleSettingsFragment.class)) {
      StyleViewModelFactory styleFactory = new StyleViewModelFactory(
          resolveComponent().settings,
          resolveComponent().tracker,
          resolveComponent().logger,
          (byte) 2);
      return new StyleSettingsFragment(styleFactory);
    }

    if (fragmentClass.isAssignableFrom(StyleMenuFragment.class)) {
      StyleViewModelFactory styleFactory = new StyleViewModelFactory(
          resolveComponent().settings,
          resolveComponent().tracker,
          resolveComponent().logger,
          (byte) 0);
      return new StyleMenuFragment(styleFactory);
    }

    if (fragmentClass.isAssignableFrom(StyleMenuFragment4.class)) {
      StyleViewModelFactory styleFactory = new StyleViewModelFactory(
          resolveComponent().settings,
          resolveComponent().tracker,
          resolveComponent().logger,
          (byte) 1);
      return new StyleMenuFragment4(styleFactory);
    }

    if (fragmentClass.isAssignableFrom(StyleMenuFragment3.class)) {
      StyleViewModelFactory styleFactory = new StyleViewModelFactory(
          resolveComponent().settings,
          resolveComponent().tracker,
          resolveComponent().logger,
          (byte) 3);
      return new StyleMenuFragment3(styleFactory);
    }

    if (fragmentClass.isAssignableFrom(InputDialogFragment.class)) {
      ViewModelFactory viewerFactory = new ViewModelFactory(
          resolveComponent().input,
          resolveComponent().scope);
      return new InputDialogFragment(viewerFactory);
    }

    if (fragmentClass.isAssignableFrom(ViewerOptionsDialogFragment.class)) {
      ReaderViewModelFactory readerFactory = new ReaderViewModelFactory(
          resolveComponent().book,
          resolveComponent().book,
          resolveComponent().scope);
      return new ViewerOptionsDialogFragment(readerFactory);
    }

    if (fragmentClass.isAssignableFrom(ViewerFragmentB.class)) {
      ViewModelFactory viewerFactory = new ViewModelFactory(
          resolveComponent().book,
          resolveComponent().scope);
      return new ViewerFragmentB(viewerFactory);
    }

    if (fragmentClass.isAssignableFrom(ViewerSettingsDialog.class)) {
      ViewModelFactory viewerFactory = new ViewModelFactory(
          resolveComponent().dialog,
          resolveComponent().scope);
      return new ViewerSettingsDialog(viewerFactory);
    }

    if (fragmentClass.isAssignableFrom(EpubDialogFragment.class)) {
      DialogFactory dialogArgs = new DialogFactory(resolveComponent().scope);
      return new EpubDialogFragment(dialogArgs);
    }

    try {
      fragment = (Fragment) loadFragmentClass(classLoader, className)
          .getConstructor()
          .newInstance();
    } catch (InstantiationException e) {
      throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", e);
    } catch (IllegalAccessException e) {
      throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": make sure class name exists, is public, and has an empty constructor that is public", e);
    } catch (NoSuchMethodException e) {
      throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": could not find Fragment constructor", e);
    } catch (InvocationTargetException e) {
      throw new Fragment.InstantiationException("Unable to instantiate fragment " + className + ": calling Fragment constructor caused an exception", e);
    }

    return fragment;
  }

  public final ViewerComponent resolveComponent() {
    return (ViewerComponent) this.actionRunner.invoke();
  }
}
