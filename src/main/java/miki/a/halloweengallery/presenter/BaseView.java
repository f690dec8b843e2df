/*
 * Callback contract through which presenters report an error message to their view.
 */
package miki.a.halloweengallery.presenter;

public interface BaseView {

    void onError (String msg);

}
