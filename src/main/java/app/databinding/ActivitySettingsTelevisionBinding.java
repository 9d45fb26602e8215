package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dialog.model.SettingsViewModel;
import callback.ClickHandler;
import adapters.TextBindingAdapter;
import com.onepl.onplayer.R;

/**
 * Binding of the layout-television copy of activity_settings: the same views, variable and bindings as MatchDetailBinding,
 * the copy of the layout it follows.
 */
public class ActivitySettingsTelevisionBinding extends CardLayoutBinding implements ClickHandler.Listener {
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appCompatTextView12, 13);
        VIEWS_WITH_IDS.put(R.id.linearLayout8, 14);
    }

    public final AppCompatTextView homeScoreText;
    public final AppCompatTextView buildVersionText;

    public final View.OnClickListener favoriteClickListener;
    public final View.OnClickListener shareClickListener;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener statsClickListener;
    public final View.OnClickListener lineupClickListener;
    public final View.OnClickListener eventsClickListener;
    public final View.OnClickListener infoClickListener;
    public final View.OnClickListener tabClickListener;
    public final View.OnClickListener refreshClickListener;
    public long dirtyFlags = -1;

    public ActivitySettingsTelevisionBinding(DataBindingComponent bindingComponent, View view) {
        // 15 is one more than 14, the highest index read from designWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, VIEWS_WITH_IDS));
    }

    private ActivitySettingsTelevisionBinding(DataBindingComponent bindingComponent, View view, Object[] designWithIds) {
        super(bindingComponent, view, 3, (AppCompatTextView) designWithIds[13], (CardView) designWithIds[8],
                (AppCompatTextView) designWithIds[3], (CardView) designWithIds[6],
                (AppCompatImageView) designWithIds[1], (CardView) designWithIds[9],
                (LinearLayout) designWithIds[14], null, (CardView) designWithIds[7], (CardView) designWithIds[10],
                (AppCompatTextView) designWithIds[2], (CardView) designWithIds[5], (CardView) designWithIds[4]);
        this.cardPrimary.setTag(null);
        this.labelText.setTag(null);
        this.cardSecondary.setTag(null);
        this.iconView.setTag(null);
        this.cardTertiary.setTag(null);
        ((ConstraintLayout) designWithIds[0]).setTag(null);
        this.homeScoreText = (AppCompatTextView) designWithIds[11];
        this.homeScoreText.setTag(null);
        this.buildVersionText = (AppCompatTextView) designWithIds[12];
        this.buildVersionText.setTag(null);
        this.cardQuaternary.setTag(null);
        this.cardQuinary.setTag(null);
        this.subtitleText.setTag(null);
        this.cardSenary.setTag(null);
        this.cardSeptenary.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The onClick case label decides the view-model call, not the field name. back (1) calls
        // onRestoreButton, tab (2) onAboutButton, share (3) onBackupButton, info (4)
        // onRateButton, and favorite (5) onFeedbackButton. events (6) calls onLanguageButton, lineup
        // (7) onPrivacyButton, refresh (8) onThemeButton, and stats (9) onUpdateButton.
        this.favoriteClickListener = new ClickHandler(this, 5);
        this.shareClickListener = new ClickHandler(this, 3);
        this.backClickListener = new ClickHandler(this, 1);
        this.statsClickListener = new ClickHandler(this, 9);
        this.lineupClickListener = new ClickHandler(this, 7);
        this.eventsClickListener = new ClickHandler(this, 6);
        this.infoClickListener = new ClickHandler(this, 4);
        this.tabClickListener = new ClickHandler(this, 2);
        this.refreshClickListener = new ClickHandler(this, 8);
        // Bit layout: 0x1 versionText changed, 0x2 lastUpdateText, 0x4 buildVersionLabel, 0x8 new
        // view model, 0x10 first pass. Only the first-pass bit starts set.
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String timeTextIs = null;
        String tabTextIs = null;
        String buildTextIs = null;


        // 0x1f is the union of all five bits. Each inner mask is 0x18 (first pass or new view
        // model) plus one text bit.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = 0x10 | 0x8 | 0x1: versionText feeds labelText. A lone lastUpdateText change
            // (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                final SettingsViewModel viewModel = this.viewModel;
                LiveData lastUpdateText = null;
                if (viewModel != null) {
                    lastUpdateText = viewModel.versionText;
                }
                // Index 0 must match case 0 in m(); the 1 and 2 below pair the same way.
                updateLiveDataRegistration(0, lastUpdateText);
                // A null view model or LiveData leaves the text null. A non-String value throws
                // ClassCastException.
                tabTextIs = lastUpdateText != null ? (String) lastUpdateText.getValue() : null;
            }
            // 0x1a = 0x10 | 0x8 | 0x2: lastUpdateText feeds subtitleText.
            if ((dirtyFlags & 0x1aL) != 0) {
                final SettingsViewModel viewModel = this.viewModel;
                LiveData lastUpdateText = null;
                if (viewModel != null) {
                    lastUpdateText = viewModel.lastUpdateText;
                }
                updateLiveDataRegistration(1, lastUpdateText);
                timeTextIs = lastUpdateText != null ? (String) lastUpdateText.getValue() : null;
            }
            // 0x1c = 0x10 | 0x8 | 0x4: buildVersionLabel feeds buildVersionText.
            if ((dirtyFlags & 0x1cL) != 0) {
                final SettingsViewModel viewModel = this.viewModel;
                LiveData lastUpdateText = null;
                if (viewModel != null) {
                    lastUpdateText = viewModel.buildVersionLabel;
                }
                updateLiveDataRegistration(2, lastUpdateText);
                buildTextIs = lastUpdateText != null ? (String) lastUpdateText.getValue() : null;
            }
        }
        // Listeners are attached once, on the first pass. onClick reads this.viewModel at click
        // time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardPrimary.setOnClickListener(eventsClickListener);
            this.cardSecondary.setOnClickListener(infoClickListener);
            this.cardTertiary.setOnClickListener(lineupClickListener);
            this.cardQuaternary.setOnClickListener(favoriteClickListener);
            this.cardQuinary.setOnClickListener(refreshClickListener);
            this.cardSenary.setOnClickListener(shareClickListener);
            this.cardSeptenary.setOnClickListener(tabClickListener);
            this.homeScoreText.setOnClickListener(statsClickListener);
            this.iconView.setOnClickListener(backClickListener);
        }
        // Each setter uses the same mask as its read above, so a view is written only when its
        // text was reread. For example, flags of 0x4 write only buildVersionText.
        if ((dirtyFlags & 0x19L) != 0) {
            TextBindingAdapter.setText(labelText, tabTextIs);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextBindingAdapter.setText(buildVersionText, buildTextIs);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextBindingAdapter.setText(subtitleText, timeTextIs);
        }
    }

    /**
     * Ids outside 1 to 9 do nothing. With a null view model every click is ignored.
     */
    @Override
    public final void onClick(int id, View view) {
        SettingsViewModel viewModel;
        switch (id) {
            case 1: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onRestoreButton(view);
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onAboutButton(view);
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onBackupButton(view);
                }
                break;
            }
            case 4: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onRateButton(view);
                }
                break;
            }
            case 5: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onFeedbackButton(view);
                }
                break;
            }
            case 6: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onLanguageButton(view);
                }
                break;
            }
            case 7: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onPrivacyButton(view);
                }
                break;
            }
            case 8: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onThemeButton(view);
                }
                break;
            }
            case 9: {
                viewModel = this.viewModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onUpdateButton(view);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Replacing the view model sets 0x8, so the next f() rereads all three texts.
        if (1 == variableId) {
            this.viewModel = (SettingsViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 pair with versionText, lastUpdateText and buildVersionLabel,
        // matching the indices passed in f().
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelVersionText((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLastUpdateText((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelBuildVersionLabel((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelVersionText(MutableLiveData viewModelVersionText, int fieldId) {
        // Only field id 0 counts as a change. The two handlers below follow the same rule and set
        // 0x2 and 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLastUpdateText(MutableLiveData viewModelLastUpdateText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelBuildVersionLabel(MutableLiveData viewModelBuildVersionLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
}
