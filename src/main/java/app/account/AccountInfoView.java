package app.account;

import com.on.player.utils.TimeFormat;

import ui.BaseView;

/**
 * The account info screen as AccountInfoViewModel sees it.
 */
public interface AccountInfoView extends BaseView {
    /** Shows the clock (in the saved 12/24-hour style) and today's date. */
    void updateTimeFormat(TimeFormat timeFormat);
}
