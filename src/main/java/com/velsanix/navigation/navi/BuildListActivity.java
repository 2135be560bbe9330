/*
 * Either goes straight into navigation for a building named in a VIEW link or shows the bundled
 * building selector page. For a VIEW intent with a usable bdid, onCreate copies the link's query
 * parameters into the Navigation singleton and calls its Initialize with this activity and its
 * handler. Otherwise fromUri ends up false and onResume loads the selector page. onActivityResult
 * closes the activity when a result arrives for activityId, or when request 1020 comes back
 * cancelled.
 */
package com.velsanix.navigation.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import org.apache.cordova.CordovaActivity;

public class BuildListActivity extends CordovaActivity {
	private static final String TAG = "WebViewDemo";
	Navigation navigation = null;
	Context context = null;
	boolean fromUri = false;
	String targetId = "";
	String page = "";
	String app = "";
    /**
     * The same number is given to Navigation.setActivityId and matched as a request code in
     * onActivityResult, so the two uses must stay in step.
     */
    int activityId=1030;
    Handler handler=new BuildListHandler(this);


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		Log.d(TAG, "Buildlist requestCode:" + requestCode + ",resultCode:" + resultCode + ",data:" + data);
		if(requestCode == activityId) {
			finish();
        }else if(requestCode == 1020) {
        	if(resultCode == RESULT_CANCELED) {
        		finish();
        	}
        }
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			context = this;
			Intent intent = getIntent(); 
			
					
	        String action  = intent.getAction(); 
	        Log.d(TAG, "action:"+action);
	        
	        
	        if(Intent.ACTION_VIEW.equals(action)) {
	
	           fromUri = true;
	            Uri uri = intent.getData(); 
	            if (uri != null) { 
	                
	                uri.getQueryParameter("action");
	                String bdid = uri.getQueryParameter("bdid");
	                String simulate = uri.getQueryParameter("simulate");
	                String auto = uri.getQueryParameter("auto");
	                String wbrs = uri.getQueryParameter("wbrs");	
	                
	                String token = uri.getQueryParameter("token");	
	                page = uri.getQueryParameter("page");
	                app = uri.getQueryParameter("app");
	                targetId = uri.getQueryParameter("targetID");
	                uri.getQueryParameter("speed");
	                String logLevel = uri.getQueryParameter("logLevel");

				    String depend = uri.getQueryParameter("depend");
				    String ipMode = uri.getQueryParameter("ipMode");
					// A bdid that is null, empty or the literal "undefined" counts as missing.
					if(bdid != null && (!bdid.equals("")) && (!bdid.equals("undefined"))){
						//如果bdid不为空，跳过选建筑页面
		                if(app == null) {
		                	app = "";
		                }
		                int logInt = 0;
		                // A missing or non-numeric logLevel makes valueOf throw, and the caught
		                // exception leaves the level at 0.
		                try {
		                	logInt = Integer.valueOf(logLevel);
		                }catch(Exception e) {
		                	
		                }
						navigation = Navigation.getInstance();
						// parseBoolean gives true only for "true" in any case, so absent flags
						// become false.
						navigation.setIsWebRes(Boolean.parseBoolean(wbrs));
						navigation.setIsSimulate(Boolean.parseBoolean(simulate));
						navigation.setAutoNavigation(Boolean.parseBoolean(auto));
						navigation.setToken(token);
						navigation.setLogLevel(logInt);
						navigation.setActivityId(activityId);

						// depend is true unless the link says "false" in any case.
						if(depend != null && depend.equalsIgnoreCase("false")){
							navigation.setDepend(false);
						}else{
							navigation.setDepend(true);
						}
						// A missing or non-numeric ipMode falls back to 1.
						try {
							navigation.setIpMode(Integer.valueOf(ipMode));
						} catch (Exception e) {
							navigation.setIpMode(1);
						}

						navigation.Initialize(this, "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd", "00100102", "13512345678", bdid, handler);

					}else {
		                
						// Without a bdid the activity behaves as if opened normally, so onResume
						// shows the selector.
						fromUri = false;
					}
	            } 
	        } 
	    } 
    
	    @Override
	    protected void onPause() { 
	        super.onPause();  
	        Log.d(TAG, "Buildlist onPause");
	        
	    }
	    
	    @Override
	    protected void onResume() { 
	        super.onResume();  
	        Log.d(TAG, "Buildlist onResume");
	        // This runs on every resume, so returning to this activity reloads the selector page
	        // unless a usable bdid was given.
	        if(!fromUri) {
	        		
	        	super.loadUrl("file:///android_asset/LocationSDK.bundle/building_selector/build.html#platform=android&logLevel=10");  

	        }
	    }
	    
	    @Override
	    protected void onStop() { 
	        super.onStop();  
	        Log.d(TAG, "Buildlist onStop");
	        
	    }
}
