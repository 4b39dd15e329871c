/*
 * Shows in-app notifications as swipeable pages in a ViewPager2, with previous, next and close
 * buttons. The adapter is created in onCreate, and the public add and remove methods forward to
 * it. Its callbacks move the pager back to page 0 when an item lands or leaves there, then refresh
 * the arrows. Selecting a page reports that item as viewed. Closing, whether from the close
 * button, an item click or an empty list, plays a slide-out animation before telling the Listener.
 */
package com.calvitia.inapp_notification;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.calvitia.inapp_notification.databinding.InAppNotifcationsFragmentBinding;

import java.util.List;

public class InAppNotificationsFragment extends Fragment {

    private InAppNotificationsViewModel viewModel;
    private InAppNotifcationsFragmentBinding binding;
    private InAppNotificationAdapter adapter;

    public static InAppNotificationsFragment newInstance() {
        return new InAppNotificationsFragment();
    }

    /**
     * Optional, and every use is null-checked. Without it an item click does nothing and closing
     * only animates.
     */
    private Listener listener;

    public static final String TAG = InAppNotificationsFragment.class.getName();

    public interface Listener {
        void onInAppNotificationClick(InAppNotification item);
        void onViewed(InAppNotification itemAtIndex);
        void onCloseClicked();
    }


    /**
     * Set the listener to receive click events on in-app-notifications
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Needs the binding, so it runs only from onViewCreated.
     */
    private void initUI() {
        binding.viewPager2.setAdapter(adapter);
        binding.ivClose.setOnClickListener(v -> {onClose();});
        // The target page comes from the current item at click time, and it is set in a posted
        // runnable that runs after the click handler returns.
        binding.ivPrev.setOnClickListener(v -> {
                    final int currentItem = binding.viewPager2.getCurrentItem();
                    binding.viewPager2.post(() -> {
                        binding.viewPager2.setCurrentItem(currentItem-1, true);
                    });
                });
        binding.ivNext.setOnClickListener((v) ->{
                    final int currentItem = binding.viewPager2.getCurrentItem();
                    binding.viewPager2.post(() -> {
                        binding.viewPager2.setCurrentItem(currentItem+1, true);
                    });
                });

        // If the list is empty when a page is selected, the bar closes itself. Otherwise the
        // arrows are updated and the item is reported as viewed. The caught index error covers a
        // list that shrank before this callback ran.
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                List<InAppNotification> items = adapter.getItems();
                if(items.isEmpty()) {
                    onClose();
                } else {
                    updatePrevNextVisibility(position, items);
                    if(listener!=null) {
                        try {
                            InAppNotification itemAtIndex = items.get(position);
                            listener.onViewed(itemAtIndex);
                        } catch (IndexOutOfBoundsException ignored) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Shared exit path: onCloseClicked is sent only after the slide-out has finished.
     */
    private void onClose() {
        doExitAnimation(() -> {
            if(listener !=null) {
                listener.onCloseClicked();
            }
        });
    }

    /**
     * Runs onDismissComplete when the exit_to_top animation ends. If loading or starting it
     * throws, for example with no context or no binding, it runs at once so the close still
     * happens.
     */
    private void doExitAnimation(Runnable onDismissComplete) {
        try {
            Animation slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.exit_to_top);

            slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    onDismissComplete.run();
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

            binding.getRoot().startAnimation(slideOutAnimation);
        } catch (Exception e) {
            onDismissComplete.run();
        }
    }

    /**
     * Prev is hidden on the first page and next on the last. With 3 items, page 0 shows only next
     * and page 2 only prev; a single item hides both.
     */
    private void updatePrevNextVisibility(int currentItem, List<InAppNotification> items) {
        if(currentItem ==0) {
            binding.ivPrev.setVisibility(View.INVISIBLE);
        } else {
            binding.ivPrev.setVisibility(View.VISIBLE);
        }
        if(currentItem>=items.size()-1) {
            binding.ivNext.setVisibility(View.INVISIBLE);
        } else {
            binding.ivNext.setVisibility(View.VISIBLE);
        }

    }
    public InAppNotificationsFragment() {
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // ViewModelProvider reuses an existing instance from this fragment's store, so the factory
        // runs only when none exists.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                    @NonNull
                    @Override
                    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                        if (modelClass.isAssignableFrom(InAppNotificationsViewModel.class)) {
                            // This cast is valid because the requested class is assignable from
                            // InAppNotificationsViewModel.
                            return (T) new InAppNotificationsViewModel(getActivity().getApplication());
                        }
                        throw new IllegalArgumentException("Cannot create model for "+modelClass.getName());
                    }
                })
                .get(InAppNotificationsViewModel.class);
        // Called on every attach, even when the provider returned an existing view model.
        viewModel.init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter exists before the view does, but its callbacks touch the binding, so adds
        // and removes must wait until onCreateView has run.
        adapter = new InAppNotificationAdapter(getContext(), new InAppNotificationAdapter.Listener() {
            // When an item is added or removed at index 0, the pager is moved to page 0 in a
            // posted runnable. The arrows are then refreshed from the current page, which may
            // still be the old one until that runnable runs.
            private void refreshToFirstItem(List<InAppNotification> items, int itemIndex) {
                if(itemIndex==0) {
                    //show the first item
                    binding.viewPager2.post(() -> {
                        binding.viewPager2.setCurrentItem(0, true);
                    });
                }
                //refresh next/prev
                final int currentItem = binding.viewPager2.getCurrentItem();
                updatePrevNextVisibility(currentItem, items);
            }

            // An auto-dismiss countdown has ended. Removing the item by id in turn calls
            // itemRemoved.
            @Override
            public void sendDismissItem(InAppNotification item, int absoluteAdapterPosition) {
                adapter.removeItem(item);
            }

            // With a listener set, a click reports the item and then closes the whole bar. Without
            // one, the click does nothing.
            @Override
            public void itemClicked(InAppNotification item) {
                if(listener!=null) {
                    listener.onInAppNotificationClick(item);
                    onClose();
                }
            }

            @Override
            public void itemRemoved(List<InAppNotification> items, int removeIndex) {
                refreshToFirstItem(items, removeIndex);
            }

            @Override
            public void itemAdded(List<InAppNotification> items, int insertItemIndex) {
                refreshToFirstItem(items, insertItemIndex);
            }
        });
    }



    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = InAppNotifcationsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        binding.viewPager2.getCurrentItem();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs here because initUI needs the binding created in onCreateView.
        initUI();
    }

    /**
     * Forwards to the adapter, where same true puts the item first. Before onCreate the adapter is
     * null, and the notification is not kept.
     */
    public void addInAppNotification(InAppNotification inAppNotification, boolean same) {
        if(adapter!=null) {
            adapter.addItem(inAppNotification, same);
        } else {
            new Exception();
        }
    }

    /**
     * Before onCreate the adapter is null and this call has no effect.
     */
    public void removeInAppNotification(String id) {
        if(adapter!=null) {
            adapter.removeItem(id);
        } else {
            new Exception();
        }
    }
}
