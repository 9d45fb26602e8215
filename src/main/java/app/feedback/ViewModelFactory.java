/*
 * Creates view models by reflection, passing the factory's repository and scheduler provider to
 * each one's constructor. The companion caches one factory for each pair of those objects.
 */
package app.feedback;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.repository.AppRepository;

import java.lang.reflect.InvocationTargetException;

import scheduler.SchedulerProvider;

/**
 * Builds the screens' view models. Every view model has a public constructor taking the repository
 * and the scheduler provider, and is created through it.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    public static final Companion Companion = new Companion();

    public final AppRepository repository;
    public final SchedulerProvider schedulerProvider;

    public ViewModelFactory(AppRepository repository, SchedulerProvider schedulerProvider) {
        this.repository = repository;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            // getConstructor matches exactly the public (AppRepository, SchedulerProvider)
            // signature; a class without it throws NoSuchMethodException, which is caught below.
            return modelClass.getConstructor(AppRepository.class, SchedulerProvider.class).newInstance(repository, schedulerProvider);
        } catch (InvocationTargetException e) {
            // A runtime exception thrown inside the constructor is rethrown as it is; a checked
            // one is wrapped with the class name.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Cannot create " + modelClass.getName(), cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }

    public static final class Companion {

        private static volatile ViewModelFactory instance;

        /**
         * Reuses the last factory while callers pass the same repository and scheduler provider
         * (the app-wide ones), and builds a new one when the application has new ones.
         */
        public static synchronized ViewModelFactory getInstance(AppRepository repository, SchedulerProvider schedulerProvider) {
            ViewModelFactory factory = instance;
            // Reuse is decided by identity, not by equals: passing a different repository object
            // replaces the cached factory, and any earlier caller keeps its own.
            if (factory == null || factory.repository != repository || factory.schedulerProvider != schedulerProvider) {
                factory = new ViewModelFactory(repository, schedulerProvider);
                instance = factory;
            }
            return factory;
        }
    }
}
