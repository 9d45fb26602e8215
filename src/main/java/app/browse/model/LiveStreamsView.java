/*
 * Contract the presenter drives: the screen supplies the category id (-1 all, -2 favourites),
 * plays a given URL, and shows or hides loading and message views.
 */
package app.browse.model;

import android.content.Context;

import app.local.LocalLiveStream;

import java.util.List;

import ui.BaseView;

public interface LiveStreamsView extends BaseView {

    void hideLoading3();
    void showLoading4();
    void showNextStream();
    Context getContext();
    void showError(String message);
    long getCategoryId();
    String getCategoryName(int position);
    void playStream(String streamUrl);
    void setItemSelected(int previousSelected,boolean shouldSelect);
    void showLiveStreams(List<LocalLiveStream> streams);
}
