/*
 * Binds a list of image URLs to grid cells, loading each through Picasso at a fixed width and
 * showing a progress bar until it arrives. Trailing cells within the locked count are blurred and
 * marked with a lock icon. The locked count is derived from an unlocked count, first in the
 * constructor and again in setUpdatedNumberOfUnlockedWallpapers, which rebinds every cell. Each
 * bind also wires a click that reports the cell's state to the ItemClickListener, and hands new
 * rows to AnimUtils for a fade-in.
 */
package miki.a.halloweengallery.model;

import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import miki.a.halloweengallery.R;

public class AdapterGrid extends RecyclerView.Adapter<AdapterGrid.ViewHolder> {

    /**
     * Starts at -1 so that position 0 passes the position > lastPosition test and fades in on its
     * first bind.
     */
    private int lastPosition = -1; //onBindViewHolder animate per item
    private LayoutInflater mInflater;
    private List<String> mData;
    private ItemClickListener mClickListener;
    /**
     * Bound that the locked count is subtracted from to find the first locked position; it is 0
     * when the constructor's list is null.
     */
    private int dataSize = 0;
    private int desiredImageWidth;
    /**
     * Number of trailing positions drawn blurred and locked; never below 0, and at most 13 while
     * the unlocked count given is not negative.
     */
    private int updatedNumberOfLockedWallpapers = 0;
    /**
     * Locked count when nothing is unlocked; each unlocked wallpaper lowers it by one.
     */
    private final int NUMBER_OF_LOCKED_WALLPAPERS = 13;
    private Context context;
    /**
     * Holds whichever callback the latest bind created; each load receives its own instance
     * directly.
     */
    private Callback picassoCallback;


    /**
     * updatedNumberOfUnlocked goes through calculateNumberOfLocked, so the stored value is the
     * number of trailing items to lock.
     */
    public AdapterGrid(Context context, List<String> data, int desiredImageWidth, int updatedNumberOfUnlocked) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mData = data;
        // dataSize is read once here; setData does not refresh it, so the lock threshold keeps the
        // constructor list's size.
        dataSize = getItemCount();
        this.desiredImageWidth = desiredImageWidth;
        this.updatedNumberOfLockedWallpapers = calculateNumberOfLocked(updatedNumberOfUnlocked);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself; parent is still
        // passed so the layout's size parameters apply.
        View view = mInflater.inflate(R.layout.item_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ProgressBar progressBar = holder.progressBar;
        // Shown again on every bind because a recycled holder may have hidden it after its
        // previous image loaded.
        holder.progressBar.setVisibility(View.VISIBLE);
        // A new callback per bind captures this holder's own progress bar; on error the bar stays
        // visible.
        picassoCallback = new Callback() {
            @Override
            public void onSuccess() {
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onError(Exception e) {
            }
        };
        // RecyclerView only binds positions below getItemCount, so this index is in range for the
        // current list.
        final String imgUrl = mData.get(position);

        // Locks the last items, as many as the locked count. With 10 items and 3 locked, positions
        // 7, 8 and 9 are locked; with 0 locked, none are.
        if (position >= dataSize - updatedNumberOfLockedWallpapers) {
            // Height 0 lets Picasso keep the picture's aspect ratio at desiredImageWidth.
            Picasso.get()
                    .load(imgUrl)
                    .resize(desiredImageWidth, 0)
                    .transform(new BlurTransformation(context))
                    .centerCrop()
                    .into(holder.imgGif, picassoCallback);
            // Both branches set the lock icon and isLocked because recycled holders keep the
            // previous item's state.
            holder.imgLock.setVisibility(View.VISIBLE);
            holder.isLocked = true;

        } else {
            // INVISIBLE rather than GONE keeps the icon's layout space.
            holder.imgLock.setVisibility(View.INVISIBLE);
            Picasso.get()
                    .load(imgUrl)
                    .resize(desiredImageWidth, 0)
                    .centerCrop()
                    .into(holder.imgGif, picassoCallback);
            holder.isLocked = false;
        }

        // Transition names exist only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            // Every cell carries the same name, img_trans.
            holder.imgGif.setTransitionName("img_trans");
        }
        // A new listener per bind replaces the one a recycled holder carried for its previous
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. setClickListener must be called before
                // any click.
                mClickListener.onItemClick(holder.imgGif, imgUrl, holder.isLocked, position);
            }
        });
        // Runs after the image load is started, so the fade applies to whatever the view shows as
        // the picture arrives.
        startItemAnimation(holder, position);
    }

    /**
     * Only rows beyond the furthest one animated so far fade in, so scrolling back does not replay
     * it.
     */
    private void startItemAnimation(ViewHolder holder, final int position) {
        if (position > lastPosition) {
            // Rows 0 to 6 get position × 1000 ms (row 0: 0 ms, row 6: 6000 ms); later rows get 750
            // ms.
            int timeToAnim = position > 6 ? 750 : position * 1000;
            // This set is nested into a second builder's set, which is the one started.
            final AnimatorSet fadeIn = new AnimUtils.AnimUtilsBuilder()
                    .animateViewToFadeIn(holder.imgGif, timeToAnim)
                    .build();
            new AnimUtils.AnimUtilsBuilder()
                    .syncBindSets(fadeIn).start();
            // Records the furthest row, so rows rebound after scrolling back or after
            // notifyDataSetChanged do not fade again.
            lastPosition = position;
        }
    }


    @Override
    public int getItemCount() {
        // 0 when no list is set, so the grid shows nothing and the constructor's dataSize is 0.
        return mData == null ? 0 : mData.size();
    }


    /**
     * Does not reset lastPosition or dataSize.
     */
    public void setData(List<String> data) {
    this.mData = data;
    // Rebinds every visible cell; locks are recomputed against the unchanged dataSize.
    notifyDataSetChanged();
}

    public String getUrl(int position) {
        // Null when there is no list or the entry is null; an out-of-range position still throws.
        return (mData != null && mData.get(position) != null) ? mData.get(position) : null;
    }


    public void setClickListener(ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }


    public int getUpdatedNumberOfLockedWallpapers() {
        // Returns the clamped count of locked trailing items, not the unlocked count given to the
        // setter.
        return updatedNumberOfLockedWallpapers;
    }

    public void setUpdatedNumberOfUnlockedWallpapers(int numberOfUnlockedWallpapers) {
        // With a 15-item list and 2 unlocked, the count becomes 11 and positions 4 to 14 are
        // locked after the rebind.
        this.updatedNumberOfLockedWallpapers = calculateNumberOfLocked(numberOfUnlockedWallpapers);
        notifyDataSetChanged();
    }

    /**
     * The number of trailing items to lock: NUMBER_OF_LOCKED_WALLPAPERS less the unlocked count,
     * never below 0: 2 gives 11, 14 gives 0.
     */
    private int calculateNumberOfLocked(int numberOfUnlockedWallpapers) {
        return Math.max(0, NUMBER_OF_LOCKED_WALLPAPERS - numberOfUnlockedWallpapers);
    }

    /**
     * Looks up the cell's three views once, so binds reuse them without searching the layout
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        SquareImageView imgGif;
        ImageView imgLock;
        ProgressBar progressBar;
        /**
         * Rewritten on every bind and passed to the click listener.
         */
        boolean isLocked;

        ViewHolder(View itemView) {
            super(itemView);
            imgGif = itemView.findViewById(R.id.img_wallpaper);
            imgLock = itemView.findViewById(R.id.img_lock);
            progressBar = itemView.findViewById(R.id.pb_item);
        }

    }


    public interface ItemClickListener {
        /**
         * view is the cell's image view, not the whole cell; isLocked and position are the values
         * from the cell's latest bind.
         */
        void onItemClick(View view, String imageUrl, boolean isLocked, int position);
    }
}
