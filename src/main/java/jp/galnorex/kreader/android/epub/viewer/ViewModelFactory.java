/*
 * Builds one of three view models for a ViewModelProvider, chosen by the constructor that created
 * the factory. Each constructor stores an owner object and a tag. The KClass overload of create
 * switches on that tag, casts the owner back to the matching type and passes it, with the shared
 * dependencies, into the new model. Two branches also read the Application from the creation
 * extras, so the provider must supply APPLICATION_KEY.
 */
package jp.galnorex.kreader.android.epub.viewer;

import androidx.lifecycle.viewmodel.CreationExtras;
import android.app.Application;

import jp.galnorex.kreader.android.epub.support.ApplicationStatus;

import unnamed.BaseViewModel;
import unnamed.BookRepository;
import unnamed.BookViewModel;
import unnamed.AsyncCallbackHost;
import unnamed.EventSender;
import unnamed.InputDialogViewModel;
import unnamed.AppActionHandler;
import unnamed.ContactRepository;
import unnamed.InputPresenter;
import unnamed.TaggedHolder;
import unnamed.ReaderSettings2;
import unnamed.FlutterBridge;
import unnamed.Errors;
import unnamed.AndroidViewModelFactory;
import unnamed.CreationExtras2;
import unnamed.MultiModeHandler;
import unnamed.LabelTexts;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;
import unnamed.MutableExtras;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Only the constructors set this, to 0, 1 or 2. It must match the owner's real type, because
     * create casts owner based on this value alone.
     */
    public final byte variant;
    public final AsyncCallbackHost dependencies;
    public final Object owner;

    public ViewModelFactory(EventSender repository, AsyncCallbackHost dependencies) {
        this.variant = (byte) 0;
        this.owner = repository;
        this.dependencies = dependencies;
    }

    public ViewModelFactory(BookRepository repository, AsyncCallbackHost dependencies) {
        this.variant = (byte) 1;
        this.owner = repository;
        this.dependencies = dependencies;
    }

    public ViewModelFactory(TaggedHolder repository, AsyncCallbackHost dependencies) {
        this.variant = (byte) 2;
        this.owner = repository;
        this.dependencies = dependencies;
    }

    @Override
    public final BaseViewModel create(KClass modelClass, CreationExtras extras) {
        byte variant = this.variant;
        AsyncCallbackHost dependencies = this.dependencies;
        CreationExtras.Key applicationKey = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
        Object owner = this.owner;
        // The variant set by the constructor picks which view model is built for the owner.
        switch (variant) {
            case 0:
                Application application = (Application) extras.get(applicationKey);
                if (application == null) {
                    Errors.fail();
                    return null;
                }
                // Both labels are loaded as string resources from the Application. The getClass
                // calls throw at once if either lookup yields null, instead of passing null into
                // LabelTexts.
                String string = application.getString(2131886728);
                string.getClass();
                String string2 = application.getString(2131886801);
                string2.getClass();
                return new InputDialogViewModel((EventSender) owner, new LabelTexts(string, string2), dependencies);
            case 1:
                return new BookViewModel((BookRepository) owner, dependencies);
            // Reached for variant 2. The application object must be an ApplicationStatus or the
            // cast throws, and a missing one fails at getClass.
            default:
                ApplicationStatus applicationStatus = (ApplicationStatus) extras.get(applicationKey);
                applicationStatus.getClass();
                FlutterBridge storage = applicationStatus.analyticsWrapper;
                storage.getClass();
                // The analytics wrapper, wrapped here as the storage access handler, and the
                // settings store both come from the same ApplicationStatus instance, which is also
                // given to the ContactRepository.
                AppActionHandler storageAccess = new AppActionHandler(storage);
                ReaderSettings2 settings = applicationStatus.getSettingsStore();
                return new InputPresenter(settings, new ContactRepository(applicationStatus, (byte) 0), (TaggedHolder) owner, dependencies, storageAccess);
        }
    }

    @Override
    public final BaseViewModel create(Class modelClass, CreationExtras extras) {
        switch (this.variant) {
            case 0:
                create(modelClass);
                throw null;
            case 1:
                create(modelClass);
                throw null;
            default:
                create(modelClass);
                throw null;
        }
    }
}
