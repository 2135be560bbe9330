package com.zenrilix.bjsygz.ui.services.triage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.services.triage.PicFrgView;

/**
 * Picture tab of ZNFZActivity: the body parts as a grid of tiles standing for the body figure;
 * loading and taps as in the list tab.
 */
public class PicFragment extends ListFragment implements PicFrgView {

    public static PicFragment newInstance() {
        return new PicFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.services_fragment_triage_pic, container, false);
    }
}
