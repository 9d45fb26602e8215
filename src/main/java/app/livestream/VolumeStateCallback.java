/*
 * Forwards a volume captured at construction to the navigator's setVolumeState once the RxJava
 * source emits, ignoring the emitted value. Mode 0 passes true as the second argument and any
 * other mode passes false; with no navigator attached, nothing happens.
 */
package app.livestream;

public final class VolumeStateCallback implements io.reactivex.rxjava3.functions.Consumer {
    public final int mode;
    public final LiveStreamsPresenter presenter;
    /**
     * Captured when the callback is created, so later volume changes do not alter what this
     * instance sends.
     */
    public final int volume;

    public VolumeStateCallback(LiveStreamsPresenter presenter, int volume, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.volume = volume;
    }

    @Override
    public final void accept(Object value) {
        switch (mode) {
            case 0:
                {
                    LiveStreamsPresenter presenter = this.presenter;
                    int volume = this.volume;
                    LiveStreamsView navigator = presenter.getNavigator();
                    if (navigator != null) {
                        navigator.setVolumeState(volume, true);
                    }
                    return;
                }
            default:
                {
                    LiveStreamsPresenter presenter = this.presenter;
                    int volume = this.volume;
                    LiveStreamsView navigator = presenter.getNavigator();
                    if (navigator != null) {
                        navigator.setVolumeState(volume, false);
                    }
                    return;
                }
        }
    }
}
