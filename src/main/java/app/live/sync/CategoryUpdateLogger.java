/*
 * Completion callback that writes a debug log line naming a local live category once saving it has
 * finished. Both values of kind produce the same line. A null category makes the check throw
 * before anything is logged.
 */
package app.live.sync;

import android.util.Log;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import app.local.LocalLiveCategory;

public final class CategoryUpdateLogger implements Action {
    public final int kind;
    public final LocalLiveCategory category;

    public CategoryUpdateLogger(LocalLiveCategory category, int kind) {
        this.kind = kind;
        this.category = category;
    }

    @Override
    public final void run() {
        // Any kind other than 0 takes the default branch, which logs the same message.
        switch (this.kind) {
            case 0:
                LocalLiveCategory category = this.category;
                Intrinsics.checkNotNullParameter(category, "$category");
                Log.d("LiveCategoriesActivity", "updateSingleLocalCategory: Category " + category.categoryName + " update successfully");
                return;
            default:
                LocalLiveCategory category2 = this.category;
                Intrinsics.checkNotNullParameter(category2, "$category");
                Log.d("LiveCategoriesActivity", "updateSingleLocalCategory: Category " + category2.categoryName + " update successfully");
                return;
        }
    }
}
