/*
 * Subclasses supply the presenter and their bind and unbind steps. mPresenter is read in onResume
 * and onPause, so getPresenter must never return null.
 */
package miki.a.halloweengallery.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import miki.a.halloweengallery.presenter.Presenter;

/**
 * Creates and binds the subclass's presenter before the subclass's own onCreate code, hands
 * onResume and onPause on to it, and unbinds it when the activity is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Presenter mPresenter;

    protected abstract Presenter getPresenter();

    protected abstract void bind();

    protected abstract void unbind();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before bind() so the subclass's bind can already use mPresenter.
        mPresenter = getPresenter();
        bind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    protected void onPause() {
        // The presenter pauses before the superclass does, the reverse of onResume, where it
        // resumes after.
        mPresenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        unbind();
        super.onDestroy();
    }
}
