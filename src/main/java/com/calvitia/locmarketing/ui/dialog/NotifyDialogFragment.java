/*
 * Shows one marketing popup, restored from a PopupNotify object, as a dialog with a title, HTML
 * body, logo, first image and two buttons, and records how the user closed it. newInstance stores
 * the popup as JSON in the arguments, and onCreate parses it back into popupNotify before
 * onCreateView reads it. Each button defers its work with a Handler post, sets flagUserInteraction
 * and logs its own analytics event. onDismiss logs DISMISSED only when no button has set that
 * flag. The hosting activity supplies the CoreApi used for analytics, and setListener supplies the
 * MarketingHandler that runs the positive action.
 */
package com.calvitia.locmarketing.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.calvitia.corepositioning.cppObjects.swig.MarketingEventType;
import com.calvitia.corepositioning.cppObjects.swig.MarketingInteractionType;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.databinding.NotifyDialogFragmentBinding;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.PopupNotify;
import com.calvitia.locmarketing.utils.GlideUtils;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCoreApiProvider;

import java.util.List;

public class NotifyDialogFragment extends DialogFragment {
    public static final String TAG = "NotifyDialogFragment";
    private static final String ARG_POPUP_NOTIFY = "arg_popup_notify";
    private CoreApi coreApi;
    private MarketingHandler marketingHandler;
    private PopupNotify popupNotify;
    private NotifyDialogFragmentBinding mBinding;
    /**
     * Set by either button so that onDismiss does not add a second DISMISSED event on top of the
     * one the button already recorded.
     */
    private boolean flagUserInteraction = false;

    /**
     * Callbacks for the positive button: performEventAction when the action is "NAVIGATE", and
     * openWebsite for any other action that has a website URL.
     */
    public interface MarketingHandler {
        void performEventAction(String campaignId, List<HomeEntity> homeEntityList);

        void openWebsite(String campaignId, String websiteUrl);
    }

    public NotifyDialogFragment() {
    }

    /**
     * The popup is serialized with Gson into the arguments Bundle, so it is rebuilt from the
     * arguments whenever onCreate runs. The listener is not part of the arguments.
     */
    public static NotifyDialogFragment newInstance(PopupNotify popupNotify) {
        NotifyDialogFragment fragment = new NotifyDialogFragment();
        Bundle args = new Bundle();
        String jsonFeed = new Gson().toJson(popupNotify);
        args.putString(ARG_POPUP_NOTIFY, jsonFeed);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * marketingHandler is kept only in this field. If it is null, the positive button records no
     * event and starts no action, but it still closes the dialog.
     */
    public void setListener(@NonNull final MarketingHandler marketingHandler) {
        this.marketingHandler = marketingHandler;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String notifyJsonString = bundle.getString(ARG_POPUP_NOTIFY);
            // popupNotify stays null when there are no arguments, and onCreateView then fails on
            // its first getter, so create instances through newInstance.
            popupNotify = new Gson().fromJson(notifyJsonString, PopupNotify.class);
        }
        setCancelable(true);
    }

    @Override
    public void onDestroyView() {
        // Cancels the Glide request for the main image before the view hierarchy is torn down. The
        // logo request is not cleared here.
        Glide.with(this).clear(mBinding.ivImage);
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.notify_dialog_fragment, root, false);
        mBinding.btNegative.setText(popupNotify.getNegativeButton());
        mBinding.btPositive.setText(popupNotify.getPositiveButtonData().getText());
        mBinding.tvTitle.setText(popupNotify.getTitle());
        mBinding.tvBody.setText(Html.fromHtml(popupNotify.getBody(), Html.FROM_HTML_MODE_LEGACY));
        // The hosting activity must implement CalvitiaCoreApiProvider, otherwise this cast throws.
        coreApi = ((CalvitiaCoreApiProvider) requireActivity()).provideCalvitiaCoreApi();
        String logoUrl = popupNotify.getIconImageUrl();
        Glide.with(this).load(logoUrl)
                .placeholder(GlideUtils.getCircularProgressDrawable(mBinding.ivLogo.getContext()))
                .error(R.drawable.ic_no_internet_store_icon)
                .transform(new MultiTransformation<>(new RoundedCorners(8), new FitCenter()))
                .into(mBinding.ivLogo);

        // Only the first entry of the image list is shown. A null or empty list gets the static
        // feed icon and skips Glide entirely.
        List<String> imagesList = popupNotify.getImagesList();
        if (imagesList == null || imagesList.isEmpty()) {
            mBinding.ivImage.setImageResource(R.drawable.ic_no_internet_feed_icon);
        } else {
            Glide.with(this).load(popupNotify.getImagesList().get(0))
                    .placeholder(GlideUtils.getCircularProgressDrawable(mBinding.ivImage.getContext()))
                    .error(R.drawable.ic_no_internet_feed_icon)
                    .transform(new MultiTransformation<>(new RoundedCorners(8), new FitCenter()))
                    .into(mBinding.ivImage);
        }

        // The dialog is captured once when the view is created, and both click handlers check this
        // captured reference rather than calling getDialog again.
        Dialog dialog = getDialog();
        mBinding.btNegative.setOnClickListener(v -> {
            // The dismissal and analytics call run in a later main-thread message instead of
            // inside the click callback.
            new Handler().post(() -> {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                    // Marks the dismissal as user-driven, so the explicit DISMISSED event logged
                    // next is not repeated by onDismiss.
                    flagUserInteraction = true;
                    coreApi.analytics().addMarketingAnalyticsEvent(popupNotify.getCampaignId(),
                            MarketingEventType.VIEW_POP_UP, MarketingInteractionType.DISMISSED);
                }
            });
        });

        mBinding.btPositive.setOnClickListener(v -> {
            new Handler().post(() -> {
                // The flag is set before the action type is checked. For example, action
                // "NAVIGATE" with a null marketingHandler logs nothing, yet onDismiss also logs
                // nothing because the flag is already true.
                flagUserInteraction = true;
                if (popupNotify.getPositiveButtonData().getAction().equals("NAVIGATE")) {
                    if (marketingHandler != null) {
                        List<HomeEntity> homeEntity = popupNotify.getPositiveButtonData().getHomeEntity();
                        marketingHandler.performEventAction(popupNotify.getCampaignId(), homeEntity);
                        coreApi.analytics().addMarketingAnalyticsEvent(popupNotify.getCampaignId(),
                                MarketingEventType.VIEW_POP_UP, MarketingInteractionType.CLICK_VIEW_MAP);
                    }
                } else {
                    String url = popupNotify.getPositiveButtonData().getWebsiteURL();
                    if (url != null && marketingHandler != null) {
                        marketingHandler.openWebsite(popupNotify.getCampaignId(), url);
                        coreApi.analytics().addMarketingAnalyticsEvent(popupNotify.getCampaignId(),
                                MarketingEventType.VIEW_POP_UP, MarketingInteractionType.CLICK_VIEW_WEBSITE);
                    }
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Covers closes that did not come from a button, such as a cancel on this cancelable
        // dialog: these are recorded as DISMISSED.
        if (!flagUserInteraction) {
            coreApi.analytics().addMarketingAnalyticsEvent(popupNotify.getCampaignId(),
                    MarketingEventType.VIEW_POP_UP, MarketingInteractionType.DISMISSED);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            Activity activity = (Activity) context;
            Dialog dialog = getDialog();
            if (activity != null && dialog != null) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay()
                        .getMetrics(displayMetrics);
                // The dialog window is stretched to the full width and sized to its content in
                // height. This runs on every resume, after the dialog window exists.
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(width, height);
                }
            }
        }
    }
}
