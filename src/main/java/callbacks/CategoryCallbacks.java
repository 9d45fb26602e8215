/*
 * Logging error consumer for Rx subscribe calls; ON_SAVE_ERROR is the shared instance used when
 * saving categories.
 */
package callbacks;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error consumers of the modern movies screen's Rx chains: each logs the failure under the step
 * it belongs to.
 */
public final class CategoryCallbacks implements Consumer<Throwable> {
    public static final CategoryCallbacks ON_SAVE_ERROR = new CategoryCallbacks("saveLocalCategories: Error saving list of categories => ");

    public final String message;

    public CategoryCallbacks(String message) {
        this.message = message;
    }

    @Override
    public void accept(Throwable error) {
        // The text is the step prefix followed by the error's message; a throwable without a
        // message adds the word null.
        Log.e("ModernMoviesActivity", message + error.getMessage());
    }
}
