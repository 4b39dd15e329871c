/*
 * Shows MultiLocationModel options in a RecyclerView, one data-bound row per option. Tapping a row
 * sends the option's entity zone and map data type to the listener, then dismisses the dialog if
 * one was given. Each row fills in a "near" landmark line once the model's asynchronous lookup
 * completes. boundModel stops a late result from being written into a row that has since been
 * rebound to another model.
 */
package com.calvitia.locmarketing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.text.TextUtilsCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.locmarketing.databinding.LocationNavigateOptionItemBinding;
import com.calvitia.locmarketing.model.MultiLocationModel;
import com.calvitia.locmarketing.ui.dialog.LocationOptionDialog;
import com.calvitia.locmarketing.utils.IconTool;

import java.util.List;
import java.util.Locale;

public class LocationOptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LocationOptionDialog dialog;
    private List<MultiLocationModel> zoneLabelList;
    private LocationOptionDialog.LocationOptioningListener listener;

    public LocationOptionAdapter(Context context, LocationOptionDialog dialog, List<MultiLocationModel> zoneLabelList, LocationOptionDialog.LocationOptioningListener listener) {
        this.context = context;
        this.dialog = dialog;
        this.zoneLabelList = zoneLabelList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false, because RecyclerView attaches the row itself.
        LocationNavigateOptionItemBinding binding  =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.location_navigate_option_item, parent, false);
        return new LocationOptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Every holder comes from onCreateViewHolder as a LocationOptionViewHolder, so this cast
        // holds.
        LocationOptionViewHolder locationOptionViewHolder = (LocationOptionViewHolder) holder;

        MultiLocationModel model = zoneLabelList.get(position);
        locationOptionViewHolder.binding.setData(model);

        // Mirror the arrow icon for right-to-left layouts
        int layoutDirection = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault());
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL){
            // The arrow bitmap is decoded again on every RTL bind and rotated 180 degrees through
            // IconTool; LTR rows keep the layout's own icon.
            Bitmap baseIconBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_arrow_right);
            Bitmap rotateIconBitmap = IconTool.rotateBitmapIcon(baseIconBitmap, 180f);
            locationOptionViewHolder.binding.btnLocationNavigationOptionItemAction.setImageBitmap(rotateIconBitmap);
        }

        locationOptionViewHolder.binding.clLocationNavigationOptionItem.setOnClickListener(v -> {
            listener.navigateSelectedLocationClicked(model.getEntityZone(), model.getMapDataType());
            // dialog may be null; the listener is called either way.
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        // The landmark lookup completes off the UI thread; the row stays hidden until it is known.
        locationOptionViewHolder.boundModel = model;
        locationOptionViewHolder.binding.locationNavigationOptionItemNearBy.setText("");
        locationOptionViewHolder.binding.locationNavigationOptionItemNearBy.setVisibility(View.GONE);
        // The result is applied through itemView.post so the view is changed on the UI thread. If
        // the holder was rebound meanwhile, boundModel no longer matches and the stale result is
        // dropped.
        model.getNearByLandmarkName().thenAccept(nearByLandMarkName -> locationOptionViewHolder.itemView.post(() -> {
            if (locationOptionViewHolder.boundModel != model) {
                return;
            }

            if (!nearByLandMarkName.isEmpty()){

                // For example, a "near" string of "Near" and the landmark "Gate 2" show "Near Gate
                // 2"; an empty name keeps the line hidden.
                String nearByText = context.getString(R.string.near) + " " + nearByLandMarkName;
                locationOptionViewHolder.binding.locationNavigationOptionItemNearBy.setText(nearByText);
                locationOptionViewHolder.binding.locationNavigationOptionItemNearBy.setVisibility(View.VISIBLE);

            } else {

                locationOptionViewHolder.binding.locationNavigationOptionItemNearBy.setText("");
                locationOptionViewHolder.binding.locationNavigationOptionItemNearBy.setVisibility(View.GONE);

            }
        }));
    }

    @Override
    public int getItemCount() {
        return zoneLabelList.size();
    }

    static class LocationOptionViewHolder extends RecyclerView.ViewHolder {
        LocationNavigateOptionItemBinding binding;
        /**
         * The model last bound to this holder; it is read on the UI thread to reject late landmark
         * results.
         */
        MultiLocationModel boundModel;

        LocationOptionViewHolder(LocationNavigateOptionItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
