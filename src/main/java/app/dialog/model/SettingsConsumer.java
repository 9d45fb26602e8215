/*
 * Acts as the RxJava Consumer that SettingsViewModel passes to its subscriptions, and the int kind
 * picks the branch on each call. Kind 0 writes the emitted Profile into the owner's
 * currentSettings. Every other kind hides the owner's loading indicator and shows the
 * saved-settings message through its navigator.
 */
package app.dialog.model;

import com.onepl.onplayer.R;

import app.local.Profile;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import ui.BaseViewModel;

/**
 * kind 0 stores the loaded profile, any other kind tells the view that the settings were saved
 */
public final class SettingsConsumer implements Consumer {

	public final SettingsViewModel owner;
	public final int kind;


	public SettingsConsumer(SettingsViewModel viewModel, int type) {
		kind = type;
		owner = viewModel;
	}

	@Override
	public final void accept(Object v) {

		switch (kind){
			case 0:
				SettingsViewModel viewmodel = owner;
				// The value is cast without a check, so kind 0 must only receive Profile values
				// and other kinds only Integer values; any other type throws ClassCastException.
				Profile profile = (Profile) v;
				Intrinsics.checkNotNullParameter(viewmodel, "this$0");
				viewmodel.currentSettings = profile;
				return;
			default:
				BaseViewModel<SettingsView> viewModel = owner;
				Integer it = (Integer) v;
				Intrinsics.checkNotNullParameter(viewModel, "this$0");
				// The navigator is fetched twice and each result is null-checked, so either call
				// is skipped when no view is attached.
				SettingsView navigator = viewModel.getNavigator();
				if (navigator != null) {
					navigator.hideLoading();
				}

				SettingsView n = viewModel.getNavigator();
				if (n != null) {
					n.showMessageResource(R.string.settings_saved_successfully);
				}
				return;
		}
	}

}
