/*
 * Shows a Baidu map moved to a fixed coordinate and places a location marker at that same point.
 * init takes the map from the MapView, animates the view to the point and then adds the marker
 * overlay. onResume, onPause and onDestroy each pass the activity's lifecycle on to the MapView.
 * There is no presenter.
 */
package com.zenrilix.bjsygz.ui.home.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.zenrilix.bjsygz.R;
import com.zenrilix.bjsygz.mvp.BasePresenter;
import com.zenrilix.bjsygz.mvp.MvpActivity;
import com.zenrilix.view.TitleLayout.TitleLayout;

/**
 * 百度地图
 */
public class BaiduMapNavationActivity extends MvpActivity {

    @BindView(R.id.title_layout)
    TitleLayout titleLayout;

    @BindView(R.id.map_view)
    MapView mapView;

    /**
     * Taken from mapView in init; camera moves and overlays both go through it.
     */
    private BaiduMap mBaiduMap;

    /**
     * Used only as the camera target; the marker uses its own LatLng with the same values.
     */
    private LatLng mLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity_baidumap_navigation);
        init();
    }

    private void init() {
        initTitleLayoutEvent(titleLayout);

        mBaiduMap=mapView.getMap();
        // Latitude comes first and longitude second in LatLng's constructor.
        mLatLng=new LatLng(26.083775, 119.310951);
        MapStatusUpdate latLngUpdate = MapStatusUpdateFactory.newLatLng(mLatLng);
        // Animates toward the point instead of jumping there.
        mBaiduMap.animateMapStatus(latLngUpdate);
        LatLng point = new LatLng(26.083775, 119.310951);
        //构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_location);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView is given each activity lifecycle step so that it can pause, resume and
        // release its rendering with the screen.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter, because the map needs no server data.
        return null;
    }

    public static void goTo(Context context) {
        Intent intent = new Intent(context, BaiduMapNavationActivity.class);
        context.startActivity(intent);
    }

}
