/*
 * Supplies the main screen's list of wallpaper strings. It reads the list from a local cache
 * through RealmHelper when one exists, and otherwise fetches it once from the Firebase database
 * root and caches it. Either path hands the list to the bound MainActivity through onListReady; a
 * cancelled Firebase read goes to onError instead. It also raises the unlocked-wallpaper count
 * after a reward and pushes the new count to the view. The last retrieved list is kept in a static
 * field shared across instances.
 */
package miki.a.halloweengallery.presenter;

import android.content.Context;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import miki.a.halloweengallery.RealmHelper;
import miki.a.halloweengallery.view.activity.MainActivity;

public class MainActivityPresenter extends Presenter<MainActivity> implements MainActivityCallBack {


    /**
     * Static, so it holds the last list fetched or loaded by any presenter instance until it is
     * replaced.
     */
    public static ArrayList<String> wallpaperObjects;

    @Override
    public void onRetrieveList() {

        final Context context = mView.getApplicationContext();

        if(RealmHelper.getArrayList(context) == null) {
            // nothing cached yet, fetch the list once from Firebase
            FirebaseDatabase.getInstance().getReference().addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    wallpaperObjects = new ArrayList<>();
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren()) {
                        // Snapshot child order is kept, and each value is stored as its string
                        // form through concatenation.
                        wallpaperObjects.add(postSnapshot.getValue() + "");
                    }
                    RealmHelper.saveArrayList(wallpaperObjects, context);


                    mView.onListReady(wallpaperObjects);
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    // Logged and shown by the view; onListReady is not called in this case.
                    Log.d("errordatabase", databaseError.getMessage());
                    mView.onError(databaseError.getMessage());
                }
            });
        } else {
            wallpaperObjects = RealmHelper.getArrayList(context);
            mView.onListReady(wallpaperObjects);
        }


    }

    @Override
    public void unlockWallpaper() {
        // The count sent to the view is this loaded value plus the increment, computed here rather
        // than read back after the update call.
        int numbOfUnlockedWallpapers = RealmHelper.loadNumberOfUnlocked(mView.getApplicationContext());
        numbOfUnlockedWallpapers += RealmHelper.NUMBER_OF_NEW_UNLOCKED_WALLPAPER;
        RealmHelper.updateNumberOfUnlockedWallpapers(mView.getApplicationContext());
        mView.onListUpdated(numbOfUnlockedWallpapers);
    }


    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }
}
