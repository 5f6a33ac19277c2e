/*
 * Shows the emoticon images in a three-column grid and asks for permission through the permission
 * helper when one is tapped. After a grant, the interstitial ad is loaded and the image file is
 * handled in one of two ways. If the activity was started by a pick or get-content intent, the
 * file is handed back to the calling app; otherwise it is shared through the share helper with
 * requestCode. When the share activity returns with that same code, the loaded ad is shown, so the
 * ad loads on the tap and appears only after sharing.
 */
package com.welriren.loveemoticons.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welriren.loveemoticons.EmoticonRepository;
import com.welriren.loveemoticons.InterstitialAdManager;
import com.welriren.loveemoticons.PermissionHelper;
import com.welriren.loveemoticons.R;
import com.welriren.loveemoticons.util.ShareHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MainFragment extends Fragment {

    private RecyclerView recyclerView;
    private PermissionHelper permissionHelper;
    private InterstitialAdManager interstitialAdManager;
    private EmoticonRepository repository;
    /**
     * Request code for the share activity; onActivityResult compares against it to tell a finished
     * share from other results.
     */
    private final int requestCode = 2001;
    private int counter = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_main, container, false);

        interstitialAdManager = new InterstitialAdManager(getActivity());

        recyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);

        final IconsGridAdapter adapter = new IconsGridAdapter(getActivity());

        repository = new EmoticonRepository(getActivity().getApplicationContext());
        permissionHelper = new PermissionHelper(getActivity());

        recyclerView.setAdapter(adapter);
        adapter.setOnIconClick(new Function1<String, Unit> () {
            @Override
            public Unit invoke (final String name){
                // Each tap installs a listener that captures that tap's name before
                // checkPermission runs, so the name reaches the code that runs on a grant.
                permissionHelper.setListener(new PermissionHelper.PermissionResultListener(){
                    @Override
                    public void onPermissionResult(boolean granted) {
                        if (granted) {
                            if (interstitialAdManager != null) {
                                interstitialAdManager.load();
                            }
                            File file = repository.getImageFile(name);
                            // A pick or get-content launch means another app asked for an image,
                            // so the file is returned as the activity result instead of being
                            // shared.
                            if(getActivity().getIntent() != null && Intent.ACTION_PICK.equals(getActivity().getIntent().getAction()) ||
                                    Intent.ACTION_GET_CONTENT.equals(getActivity().getIntent().getAction())) {
                                returnImageResult(file);
                            } else {
                                ShareHelper.Companion.shareImage(getActivity(), file, requestCode);
                            }
                        }
                    }
                });
                permissionHelper.checkPermission();
                return null;
            }
        });
        // The 3 returned for the app view type equals the grid's column count, so that item fills
        // a row by itself while every other item takes one cell.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header items span the whole row
                if (IconsGridAdapter.VIEW_TYPE_APP == adapter.getItem(position).getViewType()) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });

        List<String> imageNames = EmoticonRepository.getInstance().getImageNames();
        List<IconItem> items = new ArrayList<IconItem>();

        // The no-argument item goes first, ahead of one item per image name in the repository's
        // order.
        items.add(new IconItem());

        for (String imageName : imageNames) {
            items.add(new IconItem(imageName));
        }

        adapter.setItems(items);

        return view;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result carrying this fragment's share request code shows the ad; resultCode and
        // data are not checked, so a cancelled share also shows it.
        if(requestCode == this.requestCode && interstitialAdManager != null) {
            interstitialAdManager.showAd();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the system's answer to the permission helper that issued the request.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void returnImageResult(File file) {
        // A file URI for the repository's image, carried as the data of the result intent.
        Uri uri = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setData(uri);
// Set result and finish this Activity
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
