/*
 * Shows a dialog listing where a set of home entities can be found, with callbacks for navigating
 * to a chosen location or to the closest one. newInstance stores the list as Gson JSON in the
 * arguments; onCreateView decodes it, shows the first entry's name and asks the core API for the
 * search entities of that entry's property. The async callback matches each home entity to search
 * entities by building id and entity zone, builds a MultiLocationModel per match with building,
 * floor and landmark details, and hands the rows to a RecyclerView adapter. The host activity or
 * parent fragment serves as the listener.
 */
package com.calvitia.locmarketing.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.locmarketing.LocationOptionAdapter;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.databinding.LocationOptionFragmentBinding;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.model.MultiLocationModel;
import com.calvitia.locmarketing.ui.feed.FeedFragment;
import com.calvitia.locmarketing.utils.GlideUtils;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCoreApiProvider;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.EntityZone;
import com.calvitia.positioning.coreObjects.FloorInfo;
import com.calvitia.positioning.coreObjects.SearchEntity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public class LocationOptionDialog extends DialogFragment {
    private LocationOptionFragmentBinding mBinding;
    public static final String TAG = "LocationOptionDialog";
    private LocationOptioningListener listener;
    /**
     * Decoded from the arguments in onCreateView; null before that.
     */
    private List<HomeEntity> homeEntityList;
    private static final String ARG_HOME_ENTITY_LIST_JSON = "arg_home_entity_list_json";
    /**
     * Last search entity matched in the lookup callback; null until a match is found.
     */
    private SearchEntity homeSearchEntity;
    private CoreApi coreApi;
    /**
     * The list is stored as JSON because Bundle arguments hold strings, not arbitrary objects; it
     * needs at least one entry, since onCreateView reads the first.
     */
    public static LocationOptionDialog newInstance(@NonNull List<HomeEntity> homeEntityList) {
        LocationOptionDialog fragment = new LocationOptionDialog();
        Gson gson = new Gson();
        String homeEntityJson = gson.toJson(homeEntityList);
        Bundle args = new Bundle();
        args.putString(ARG_HOME_ENTITY_LIST_JSON, homeEntityJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the back key cancel the dialog.
        setCancelable(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.location_option_fragment, container, false);
        Context context = getContext();
        if (context != null) {
            // The host activity takes precedence over the parent fragment as listener; with
            // neither, the dialog fails at once below.
            if (context instanceof LocationOptioningListener) {
                listener = (LocationOptioningListener) context;
            } else if (getParentFragment() instanceof LocationOptioningListener) {
                listener = (LocationOptioningListener) getParentFragment();
            }
            if (listener == null) {
                throw new IllegalStateException(String.format(
                        "to use %s, the parent fragment (%s) or activity (%s) " +
                                "should implement %s",
                        getClass().getSimpleName(),
                        getParentFragment(),
                        getActivity(),
                        FeedFragment.FeedFragmentListener.class.getName()
                ));
            }

            // Expects arguments built by newInstance; the TypeToken lets Gson rebuild the list
            // with HomeEntity elements.
            String homeEntityListJson = getArguments().getString(ARG_HOME_ENTITY_LIST_JSON, null);
            Type listType = new TypeToken<List<HomeEntity>>() {
            }.getType();
            Gson gson = new Gson();
            homeEntityList = gson.fromJson(homeEntityListJson, listType);
            // The first entry names the property shown in the header, and its property id drives
            // the lookup below.
            final String propertyName = homeEntityList.get(0).getName();
            mBinding.tvLocationPropertyName.setText(propertyName);

            int propertyId = homeEntityList.get(0).getPropertyId();
            // The host activity must implement CalvitiaCoreApiProvider, or this cast throws
            // ClassCastException.
            coreApi = ((CalvitiaCoreApiProvider) requireActivity()).provideCalvitiaCoreApi();
            // Only the first entry's property is queried, so home entities in other properties
            // find no match.
            coreApi.properties().getSearchEntityListByPropertyId(propertyId, searchEntityList -> {
                // This runs from the async callback: a dialog whose view is gone by then shows nothing.
                if (getView() == null) {
                    return;
                }
                // Ends up holding the icon of the last match, or null when nothing matched.
                String iconUrl = null;
                MetadataRepository metadataRepository = coreApi.utilities().getMetaDataRepository();
                List<MultiLocationModel> multiLocationModelList = new ArrayList<>();
                for (HomeEntity homeEntity : homeEntityList) {
                    int entityBuildingId = homeEntity.getBuildingId();
                    int entityId = homeEntity.getEntityId();
                    for (SearchEntity searchEntity : searchEntityList) {
                        Set<EntityZone> entityZones = searchEntity.getEntityZones();
                        for (EntityZone entityZone : entityZones) {
                            // A match needs both the zone's entity id and the search entity's
                            // building id; e.g. a home entity with building 3 and entity 17
                            // matches a search entity in building 3 that has a zone for entity 17.
                            if (entityId == entityZone.getEntityId() && entityBuildingId == searchEntity.getBuildingId()) {
                                // Overwritten on each match, so the last matching search entity
                                // wins.
                                homeSearchEntity = searchEntity;
                                iconUrl = searchEntity.getIconUrl();
                                MultiLocationModel multiLocationModel = new MultiLocationModel();
                                multiLocationModel.setSearchEntityName(searchEntity.getName());
                                multiLocationModel.setEntityZone(entityZone);
                                multiLocationModel.setMapDataType(searchEntity.getMapDataType());
                                // Building and floor names come from the zone's own building and
                                // floor ids.
                                BuildingInfo buildingInfo = coreApi.buildings().getBuildingInfo(entityZone.getBuildingId());
                                if (buildingInfo != null) {
                                    // Prefers the short name, falls back to the long name, and
                                    // finally to an empty string.
                                    String buildingName = buildingInfo.getShortName() != null ? buildingInfo.getShortName() : buildingInfo.getLongName();
                                    if (buildingName == null) {
                                        buildingName = "";
                                    }
                                    multiLocationModel.setBuildingName(buildingName);
                                    FloorInfo floorInfo = buildingInfo.getFloorInfo(entityZone.getFloorId());
                                    if (floorInfo != null) {
                                        multiLocationModel.setFloorName(floorInfo.getLongName());
                                    }
                                }
                                // The nearby landmark name is resolved asynchronously
                                CompletableFuture<String> nearByLandmarkNameFuture = entityZone.fetchNearbyLandmarkName(metadataRepository);
                                multiLocationModel.setNearByLandmarkName(nearByLandmarkNameFuture);
                                multiLocationModelList.add(multiLocationModel);
                                // Leaves only this search entity's zone loop, so a home entity
                                // yields at most one row per search entity while the other search
                                // entities are still scanned.
                                break;
                            }
                        }
                    }
                }

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                mBinding.rvLocationOptionList.setLayoutManager(linearLayoutManager);
                // The adapter gets this dialog and the listener alongside the rows, each row
                // carrying its zone and map data type.
                LocationOptionAdapter locationOptionAdapter = new LocationOptionAdapter(context, this, multiLocationModelList, listener);
                mBinding.rvLocationOptionList.setAdapter(locationOptionAdapter);
                mBinding.rvLocationOptionList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
                mBinding.rvLocationOptionList.setHasFixedSize(true);
                // Shows the icon taken from the last match found above.
                loadLocationLogoImage(mBinding.ivLocationOptionLogo, iconUrl);
            });
        }

        // Passes this dialog so the listener can read getEntityInfo() and getHomeSearchEntity(),
        // then dismisses it.
        mBinding.btnNavigateClosestLocation.setOnClickListener(v -> {
            listener.navigateClosestLocationClicked(LocationOptionDialog.this);
            if (getDialog() != null) {
                getDialog().dismiss();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Stretches the dialog window to full width with content height each time it resumes, when
        // the dialog window already exists.
        super.onResume();
        Context context = getContext();
        if (context != null) {
            Activity activity = (Activity) context;
            Dialog dialog = getDialog();

            if (activity == null || dialog == null) {
                return;
            }

            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;

            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    private void loadLocationLogoImage(ImageView closeImageView, String imageUrl) {
        // Shows a circular progress placeholder while loading and the ic_no_internet_store_icon
        // drawable on failure, then rounds corners by 8 pixels before fitting the image inside the
        // view.
        Glide.with(closeImageView.getContext())
                .load(imageUrl)
                .placeholder(GlideUtils.getCircularProgressDrawable(closeImageView.getContext()))
                .error(R.drawable.ic_no_internet_store_icon)
                .transform(new MultiTransformation<>(new RoundedCorners(8), new FitCenter()))
                .into(closeImageView);
    }

    /**
     * Returns the first home entity, or null before onCreateView decodes the list or when it is
     * empty.
     */
    public HomeEntity getEntityInfo() {
        if (homeEntityList != null && !homeEntityList.isEmpty()) {
            return homeEntityList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Null until the lookup callback matches a search entity; otherwise the last match.
     */
    public SearchEntity getHomeSearchEntity() {
        return this.homeSearchEntity;
    }

    /**
     * Implemented by the host activity or parent fragment; the closest-location button calls
     * navigateClosestLocationClicked, and the adapter receives this listener with rows holding
     * each zone and map data type.
     */
    public interface LocationOptioningListener {
        void navigateSelectedLocationClicked(EntityZone entityZone, Common.MapDataType mapDataType);

        void navigateClosestLocationClicked(LocationOptionDialog locationOptionDialog);
    }
}
