/*
 * Base for presenters: bind stores the view that subclasses reach through mView, and unbind sets
 * it back to null.
 */
package miki.a.halloweengallery.presenter;

public abstract class Presenter<V extends BaseView> {
    public final String TAG = getClass().getSimpleName();

    protected V mView;

    public void bind(final V view) {
        mView = view;
    }

    public void unbind() {
        mView = null;
    }

    public abstract void onPause();

    public abstract void onResume();

    public interface PresenterCallback extends BaseView {
        void onOnGifReady();
    }

}
