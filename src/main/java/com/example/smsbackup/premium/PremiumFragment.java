/*
 * Shows a full-screen purchase dialog with three subscription tiles, fills their labels with store
 * prices fetched asynchronously, and keeps one tile marked as the current choice. The host
 * activity gets the chosen product ID on buy, a close notice through PremiumInterface, and dismiss
 * events when it listens for them. Three fields updated by onClick hold the selection state: the
 * visible check mark, the selected tile and the product ID. onViewCreated preselects the six-month
 * tile, so a product ID is set before any user tap.
 */
package com.example.smsbackup.premium;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.android.billingclient.api.SkuDetails;
import com.example.smsbackup.R;
import com.example.smsbackup.databinding.PremiumDialogLayout2Binding;
import com.example.smsbackup.managers.AdsManager;
import com.example.smsbackup.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class PremiumFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "PremiumFragment";

    /**
     * Callback the host implements to hear that the close button was used; it is set in
     * onAttach(Activity) only when the host implements it.
     */
    public interface PremiumInterface{
        public void closePremium();
    }

    private PremiumDialogLayout2Binding binding;
    private FullScreenDialogListener fullScreenDialogListener;

    /**
     * Check mark shown for the current tile; null until the first tile click, then hidden and
     * replaced on each later tile click.
     */
    private View lastSelectedImageView;
    /**
     * Product ID passed to onBuyNow; one of item_1m, item_6m or item_1year once a tile has been
     * clicked.
     */
    private String selectedSKUChoice;
    /**
     * Tile view in the selected state, tracked like the check mark so its selection can be cleared
     * on the next tile click.
     */
    private View lastSelectedSKUVIEW;

    private Activity mActivity;

    PremiumInterface listener;

    public static PremiumFragment newInstance() {
        return new PremiumFragment();
    }

    @Override
    public void onAttach(Context context) {
        // The framework's onAttach(Context) calls onAttach(Activity) from inside super when the
        // host is an activity, so the listener field is set before mActivity.
        super.onAttach(context);

        if (context instanceof Activity) {
            this.mActivity = (Activity) context;
        }

        // The host activity is expected to implement FullScreenDialogListener, because onClick
        // calls onBuyNow through this field.
        fullScreenDialogListener = (FullScreenDialogListener) mActivity;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if(activity instanceof PremiumInterface){
            listener = (PremiumInterface) activity;
        }else{
            Log.d(TAG, "onAttach: ");
        }
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Passes the dismiss event on to the host only if it implements OnDismissListener.
        if (mActivity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) mActivity).onDismiss(dialog);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NO_FRAME, theme = R.style.AppTheme;
        // The no-frame style still applies; the theme the dialog is built with comes from the
        // getTheme override, which returns FullScreenDialog.
        setStyle(style, theme);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.premium_dialog_layout_2, container, false);

        // Attaches the generated binding to the already inflated view so tiles and buttons are
        // reached by field later.
        binding = DataBindingUtil.bind(view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<String> skuList = new ArrayList<>();
        skuList.add("item_1m");
        skuList.add("item_6m");
        skuList.add("item_1year");
        // Prices arrive later through the callback; a null or empty list leaves the labels as laid
        // out. Example: a detail for item_6m sets tvSix to "6 Months Package: " followed by its
        // price string; other SKUs are ignored.
        InAppBillingManager.getInstance().getSubscriptionItemDetails(skuList, skuDetailsList -> {
            if (skuDetailsList != null && skuDetailsList.size() > 0) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    if (skuDetails.getSku().equals("item_1m")) {
                        binding.tvOneMonth.setText("1 Months Package: " + skuDetails.getPrice());
                    } else if (skuDetails.getSku().equals("item_6m")) {
                        binding.tvSix.setText("6 Months Package: " + skuDetails.getPrice());
                    } else if (skuDetails.getSku().equals("item_1year")) {
                        binding.tvLifetime.setText("1 Year Package: " + skuDetails.getPrice());
                    }
                }
            }
        });

        binding.btnBuyNow.setOnClickListener(this);
        binding.btnClose.setOnClickListener(this);
        binding.rlOneMonths.setOnClickListener(this);
        binding.rlSix.setOnClickListener(this);
        binding.rlYearly.setOnClickListener(this);

        // Runs the rlSix branch of onClick now, so the six-month tile starts checked and
        // selectedSKUChoice is item_6m.
        binding.rlSix.performClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnBuyNow:
                fullScreenDialogListener.onBuyNow(selectedSKUChoice);
                break;

            // Each tile branch shows its own check mark, then hides the previously recorded one,
            // then does the same with the tiles' selected state. Example: after the default
            // six-month pick, tapping this tile shows ivOneChecked, hides ivSixChecked and sets
            // the choice to item_1m.
            case R.id.rlOneMonths:
                binding.ivOneChecked.setVisibility(View.VISIBLE);
                if (lastSelectedImageView == null) {
                    lastSelectedImageView = binding.ivOneChecked;
                } else {
                    lastSelectedImageView.setVisibility(View.GONE);
                    lastSelectedImageView = binding.ivOneChecked;
                }

                selectedSKUChoice = "item_1m";

                binding.rlOneMonths.setSelected(true);
                if (lastSelectedSKUVIEW == null) {
                    lastSelectedSKUVIEW = binding.rlOneMonths;
                } else {
                    lastSelectedSKUVIEW.setSelected(false);
                    lastSelectedSKUVIEW = binding.rlOneMonths;
                }
                break;
            case R.id.rlSix:
                binding.ivSixChecked.setVisibility(View.VISIBLE);
                if (lastSelectedImageView == null) {
                    lastSelectedImageView = binding.ivSixChecked;
                } else {
                    lastSelectedImageView.setVisibility(View.GONE);
                    lastSelectedImageView = binding.ivSixChecked;
                }

                selectedSKUChoice = "item_6m";

                binding.rlSix.setSelected(true);
                if (lastSelectedSKUVIEW == null) {
                    lastSelectedSKUVIEW = binding.rlSix;
                } else {
                    lastSelectedSKUVIEW.setSelected(false);
                    lastSelectedSKUVIEW = binding.rlSix;
                }
                break;
            case R.id.rlYearly:
                binding.ivYearlyChecked.setVisibility(View.VISIBLE);
                if (lastSelectedImageView == null) {
                    lastSelectedImageView = binding.ivYearlyChecked;
                } else {
                    lastSelectedImageView.setVisibility(View.GONE);
                    lastSelectedImageView = binding.ivYearlyChecked;
                }

                selectedSKUChoice = "item_1year";

                binding.rlYearly.setSelected(true);
                if (lastSelectedSKUVIEW == null) {
                    lastSelectedSKUVIEW = binding.rlYearly;
                } else {
                    lastSelectedSKUVIEW.setSelected(false);
                    lastSelectedSKUVIEW = binding.rlYearly;
                }
                break;
            // Shows an interstitial, dismisses, notifies the host, then clears MainActivity's
            // premium-open flag; the try block keeps a host that is not MainActivity, or a missing
            // activity, from throwing out of the click handler.
            case R.id.btnClose:
                AdsManager.getInstance().showInterstitialAd();
                dismiss();
                listener.closePremium();
                try{
                    ((MainActivity)getActivity()).setPremiumOpen(false);
                }catch (Exception e){}
                break;
            case R.id.btnContinue:
                AdsManager.getInstance().showInterstitialAd();
                binding.btnClose.performClick();

                listener.closePremium();
                try{
                    ((MainActivity)getActivity()).setPremiumOpen(false);
                }catch (Exception e){}
                break;
        }
    }
}
