/*
 * Keeps two values in the app's default SharedPreferences. The first is a list of strings, stored
 * as one JSON string under WALLPAPER_KEY. The second is a count of unlocked wallpapers, stored as
 * a decimal string under UNLOCK_KEY. Each write uses apply(), which updates memory at once and
 * writes to disk in the background.
 */
package miki.a.halloweengallery;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

//todo: baze bez shared preferences
public class RealmHelper {

    private final static String WALLPAPER_KEY = "mWallpaperTag";
    private final static String UNLOCK_KEY = "mUnlockTag";
    /**
     * Amount added to the unlock count on each call to updateNumberOfUnlockedWallpapers.
     */
    public final static int NUMBER_OF_NEW_UNLOCKED_WALLPAPER = 2;

    public static void saveArrayList(ArrayList<String> list, Context context) {
        SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(context).edit();
        Gson gson = new Gson();
        String returnString = gson.toJson(list);
        e.putString(WALLPAPER_KEY, returnString);
        e.apply();
    }

    public static ArrayList<String> getArrayList(Context context) {
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String arrayOfString = prefs.getString(WALLPAPER_KEY, null);
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        // If nothing has been saved yet, the stored string is null and Gson returns null, not an
        // empty list.
        return gson.fromJson(arrayOfString, type);
    }


    /**
     * This is a read-add-write step. For example, a stored "4" becomes "6"; with no stored value,
     * the result is "2". A non-numeric stored string makes Integer.valueOf throw
     * NumberFormatException.
     */
    public static void updateNumberOfUnlockedWallpapers(Context context) {
        int storedNumber = 0;
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String numberOfUnlocked = prefs.getString(UNLOCK_KEY, null);
        if (numberOfUnlocked != null)
            storedNumber = Integer.valueOf(numberOfUnlocked);
        saveNewNumberOfUnlockedWallpapers(context, storedNumber + NUMBER_OF_NEW_UNLOCKED_WALLPAPER);
    }

    public static int loadNumberOfUnlocked(Context context){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String numberOfUnlocked = prefs.getString(UNLOCK_KEY, null);
        // A missing key counts as zero unlocked.
        if (numberOfUnlocked == null) return 0;
        return Integer.parseInt(numberOfUnlocked );
    }


    private static void saveNewNumberOfUnlockedWallpapers(Context context, int newNumber ) {
        SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(context).edit();
        e.putString(UNLOCK_KEY, newNumber + "");
        e.apply();
    }

}
