package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import adapters.TextBindingAdapter;
import androidx.lifecycle.LiveData;

import com.onepl.onplayer.R;

import app.dialog.HomePresenter;
import callback.ClickHandler;

/**
 * Home menu (layout-ar). The clock (titleView) and the date label (labelView) follow the presenter's
 * lastLoginText and expiryText; the LiveData is observed once a lifecycle owner is set. Clicks go
 * to the presenter, which picks the screen: card2 live, card3 movies, card4 series, card1
 * football; icon1 settings, icon2 account, icon3 profiles, icon4 TV guide; primaryButton
 * catch-up, secondaryButton contact. Dirty bits: 0x1 lastLoginText, 0x2 expiryText, 0x4
 * presenter, 0x8 first pass.
 */
public class ActivityMainArBinding extends MainMenuBinding implements ClickHandler.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_container, 1);
        sViewsWithIds.put(R.id.home_clock, 2);
        sViewsWithIds.put(R.id.catch_up_button, 3);
        sViewsWithIds.put(R.id.fixtures_card, 4);
        sViewsWithIds.put(R.id.contact_button, 5);
        sViewsWithIds.put(R.id.home_header, 6);
        sViewsWithIds.put(R.id.home_sections, 7);
        sViewsWithIds.put(R.id.live_card, 8);
        sViewsWithIds.put(R.id.movies_card, 9);
        sViewsWithIds.put(R.id.settings_icon, 10);
        sViewsWithIds.put(R.id.account_icon, 11);
        sViewsWithIds.put(R.id.series_card, 12);
        sViewsWithIds.put(R.id.profiles_icon, 13);
        sViewsWithIds.put(R.id.home_date, 14);
        sViewsWithIds.put(R.id.epg_icon, 15);
    }

    public long mDirtyFlags = -1L;
    // listeners, one per click source 1..10
    public final View.OnClickListener[] clickListeners = new View.OnClickListener[10];

    public ActivityMainArBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityMainArBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: lastLoginText (local id 0) and expiryText (local id 1).
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1], (AppCompatTextView) bindings[2]
                , (AppCompatButton) bindings[3], (CardView) bindings[4]
                , (AppCompatButton) bindings[5], (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7], (CardView) bindings[8]
                , (CardView) bindings[9], (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[11], (CardView) bindings[12]
                , (AppCompatImageView) bindings[13], (AppCompatTextView) bindings[14]
                , (AppCompatImageView) bindings[15]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        for (int i = 0; i < clickListeners.length; i++) {
            clickListeners[i] = new ClickHandler(this, i + 1);
        }
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPresenter((HomePresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(HomePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePresenter presenter = this.presenter;
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> clock = presenter != null ? presenter.lastLoginText : null;
            updateLiveDataRegistration(0, clock);
            TextBindingAdapter.setText(this.titleView, clock != null ? clock.getValue() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> date = presenter != null ? presenter.expiryText : null;
            updateLiveDataRegistration(1, date);
            TextBindingAdapter.setText(this.labelView, date != null ? date.getValue() : null);
        }
        // The listeners read the presenter at click time, so they are attached once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.card2.setOnClickListener(clickListeners[0]);
            this.card3.setOnClickListener(clickListeners[1]);
            this.card4.setOnClickListener(clickListeners[2]);
            this.card1.setOnClickListener(clickListeners[3]);
            this.icon1.setOnClickListener(clickListeners[4]);
            this.icon2.setOnClickListener(clickListeners[5]);
            this.icon3.setOnClickListener(clickListeners[6]);
            this.icon4.setOnClickListener(clickListeners[7]);
            this.primaryButton.setOnClickListener(clickListeners[8]);
            this.secondaryButton.setOnClickListener(clickListeners[9]);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A click before the presenter is set does nothing.
        HomePresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                presenter.onLiveClick(view);
                break;
            case 2:
                presenter.onMoviesClick(view);
                break;
            case 3:
                presenter.onSeriesClick(view);
                break;
            case 4:
                presenter.onFixturesClick(view);
                break;
            case 5:
                presenter.onSettingsClick(view);
                break;
            case 6:
                presenter.onAccountInfoClick(view);
                break;
            case 7:
                presenter.onProfilesClick(view);
                break;
            case 8:
                presenter.onEpgClick(view);
                break;
            case 9:
                presenter.onCatchUpClick(view);
                break;
            case 10:
                presenter.onContactClick(view);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
