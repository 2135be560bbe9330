/*
 * Loads one of the bundled web pages, choosing the page and its query string from the launching
 * intent. onCreate works in two stages. First, a VIEW link's query parameters are normalised into
 * a Bundle and stored on the intent as the "tag" extra. Then that Bundle, whether built here or
 * supplied by the starter, becomes a URL on Navigation.baseUrl whose parameters depend on
 * showPage. MsgPage saves its title, content and json on the Navigation singleton, and later
 * MainPage loads append them; tokens are masked before any URL is logged.
 */
package com.velsanix.navigation.navi;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import org.apache.cordova.CordovaActivity;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class NaviActivity extends CordovaActivity {
	private static final String TAG = "WebViewDemo";
	
	private Handler handler = new Handler();
	 

	/**
	 * Returns the app_pkg parameter of a VIEW link, or null when the link lacks it. Any other
	 * intent, or a VIEW intent without data, gives an empty string.
	 */
	String getAppPackage(Intent intent) {
		String appPackage = "";
		String action  = intent.getAction(); 
		if(Intent.ACTION_VIEW.equals(action)) {

	        Uri uri = intent.getData(); 
	        if (uri != null) {
	        	appPackage = uri.getQueryParameter("app_pkg");        		
	        }
	    }
		return appPackage;
	}
	
	// 日志中隐藏token参数的值
	private static String maskToken(String url) {
		// The group keeps the delimiter and "token=", and the value runs to the next &, so
		// "...&token=abc&speed=1" becomes "...&token=***&speed=1".
		return url == null ? null : url.replaceAll("([&#?]token=)[^&]*", "$1***");
	}
	
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			
			Log.d(TAG, "Navigetion requestCode:" + requestCode + ",resultCode:" + resultCode + ",data:" + data);
			// Only request 10020 closes this activity; other results are just logged.
			if(requestCode == 10020) {
				finish();
	        }
		}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {

			super.onCreate(savedInstanceState);
			Intent intent = getIntent(); 
	
			
	        String action  = intent.getAction(); 
	        Log.d(TAG, "action:"+action);
	        
	        
	        if(Intent.ACTION_VIEW.equals(action)) {
	            Uri uri = intent.getData(); 
	            if (uri != null) { 
	                
	                uri.getQueryParameter("action");
	                // This Bundle reaches the second stage only through the "tag" extra set below.
	                Bundle bundle = new Bundle();
	                
	                String bdid = uri.getQueryParameter("bdid");
	                String simulate = uri.getQueryParameter("simulate");
	                String auto = uri.getQueryParameter("auto");
	                String wbrs = uri.getQueryParameter("wbrs");
	                String token = uri.getQueryParameter("token");
	                String showPage = uri.getQueryParameter("page");
	                String targetId = uri.getQueryParameter("targetID");
	                String speed = uri.getQueryParameter("speed");
	                String app_pkg = uri.getQueryParameter("app_pkg");
	                String logLevel = uri.getQueryParameter("logLevel");
	                String curFloor = uri.getQueryParameter("curFloor");

	                // Only these three names are matched here, ignoring case; each stores its page's
	                // own spelling, which the later branches compare with exact case.
	                boolean isNavigation = "NavigationPage".equalsIgnoreCase(showPage);
                    boolean isMap = "MapPage".equalsIgnoreCase(showPage);
	                boolean isMain = "MainPage".equalsIgnoreCase(showPage);
	               // NavigationPage stores targetID even when it is null, while the map and main
	               // pages store it only when non-empty. The flags go through parseBoolean, so
	               // anything but "true" becomes "false".
	               if(isNavigation){
		    			bundle.putString("showPage","NavigationPage");
		    			bundle.putString("bdid", bdid);
		    			bundle.putString("targetID", targetId);
		    			bundle.putString("simulate", Boolean.parseBoolean(simulate)+"");
		    			bundle.putString("auto", Boolean.parseBoolean(auto)+"");           			
		    			bundle.putString("wbrs", Boolean.parseBoolean(wbrs)+"");
		    			bundle.putString("token", token);	
		    			bundle.putString("speed", speed);
		    			if((logLevel != null) && (!logLevel.equals(""))) {
		    				bundle.putString("logLevel",logLevel);
		    			}
		    			
		    			}else if(isMap){
		    				bundle.putString("showPage","MapPage");
		    				bundle.putString("bdid", bdid);
		    				bundle.putString("simulate", Boolean.parseBoolean(simulate)+"");
		    				bundle.putString("auto", Boolean.parseBoolean(auto)+"");           			
		    				bundle.putString("wbrs", Boolean.parseBoolean(wbrs)+"");
		    				bundle.putString("token", token);	
		    				bundle.putString("speed", speed);
		    				if((targetId != null) && (!targetId.equals(""))) {
		        				bundle.putString("targetID", targetId);
		        			}
		    				if((logLevel != null) && (!logLevel.equals(""))) {
		    					bundle.putString("logLevel",logLevel);
			    			}
		    				
		    				if((curFloor != null) && (!curFloor.equals(""))) {
		    					bundle.putString("curFloor",curFloor);
			    			}
		    			} else if(isMain){
		    				bundle.putString("showPage","MainPage");
			    			bundle.putString("bdid", bdid);
			    			bundle.putString("simulate", Boolean.parseBoolean(simulate)+"");
			    			bundle.putString("auto", Boolean.parseBoolean(auto)+"");           			
			    			bundle.putString("wbrs", Boolean.parseBoolean(wbrs)+"");
			    			bundle.putString("token", token);	
			    			bundle.putString("speed", speed);
			    			if((targetId != null) && (!targetId.equals(""))) {
			    				bundle.putString("targetID", targetId);
			    			}
			    			if((logLevel != null) && (!logLevel.equals(""))) {
			    				bundle.putString("logLevel",logLevel);
			    			}
			    		}else {
			    			//默认加载主界面mainpage
			    			bundle.putString("showPage", "MainPage");
			    			// Any other or missing page, including SearchPage, RoutePage and
			    			// MsgPage, falls back to MainPage with fixed flags. In that case the
			    			// link's token and targetID are dropped.
			    			bundle.putString("bdid", bdid);
			    			bundle.putString("simulate", "false");
			    			bundle.putString("auto", "true");           			
			    			bundle.putString("wbrs", "true");
			    			bundle.putString("speed", "1.0");
			    			if((logLevel != null) && (!logLevel.equals(""))) {
			    				bundle.putString("logLevel",logLevel);
			    			}
			    		}
	    			// app_pkg is stored on every path, as null when the link lacks it.
	    			bundle.putString("app_pkg", (app_pkg));
	    			
	    			// This replaces any "tag" extra the starter supplied, so for a VIEW link the
	    			// link's values win.
	    			intent.putExtra("tag", bundle);
	    			
	            } 
	        } 
	        
	       
	        // For a non-VIEW start this is the caller's own Bundle. It may carry keys the link
	        // path never sets, such as keyword, mainContentID, title, content and json. Without a
	        // Bundle, nothing is loaded.
	        Bundle bundle = intent.getBundleExtra("tag");
	        
	        if (bundle==null) {	
	            Log.d(TAG, "get bundle(tag) error, bundle == null");
	        }else {
	        	String showPage= bundle.getString("showPage");
	            
	            if(showPage == null || showPage.equals("") || showPage.equals("null")) {
	            	showPage = bundle.getString("showPage");
	            	
	            }
	            String bdid = bundle.getString("bdid");
	            String simulate = "";
	            String wbrs = "";
	            String auto = "";
	            String token = "";
	            String app_pkg = "";
	            String speed = "";
	            String url = "";
	            // bdid and showPage are appended even when null, in which case they appear as the
	            // text "null". Build.SERIAL supplies deviceId.
	            url = Navigation.baseUrl + "#platform=android&bdid=" + bdid + "&page=" + showPage + "&deviceId=" + Build.SERIAL;
	            simulate = bundle.getString("simulate");
	            // Each optional value below is appended only when present, exactly as stored, with
	            // no encoding.
	            if(simulate != null) {
	            	url = url + "&simulate=" + simulate;
	            }
	            
	            wbrs = bundle.getString("wbrs");
	            if(wbrs != null) {
	            	url = url + "&wbrs=" + wbrs;
	            	
	            }
	            auto = bundle.getString("auto");
	            if(auto != null) {
	            	
	            	 url = url + "&auto=" + auto;
	            }
	            token = bundle.getString("token");
	            if(token != null) {
	            	 url = url + "&token=" + token;
	            }
	            
	            speed = bundle.getString("speed");
	            if(speed != null) {
	            	 url = url + "&speed=" + speed;
	            }
	            
	            app_pkg = bundle.getString("app_pkg");
	            
	            
	            if(app_pkg != null) {
	            	 url = url + "&app=" + app_pkg;
	            }
	            
	            String logLevel = bundle.getString("logLevel");
				// An absent or empty logLevel is sent as "0", so the URL always carries logLevel.
				if((logLevel != null) && (!logLevel.equals(""))) {
					logLevel = bundle.getString("logLevel");
    			}else {
    				logLevel = "0";
    			}
				url = url + "&logLevel=" + logLevel;
				
				// Only a caller-supplied Bundle can carry mainContentID.
				String mainContentID = bundle.getString("mainContentID");
	            if(mainContentID != null) {
	            	url = url + "&mainContentID=" + mainContentID;
	            }
	            
	            // Only the masked URL and a placeholder for the token reach the log.
	            Log.d(TAG, "showPage:"+showPage + "\t bdid:"+bdid+ "\t url:"+maskToken(url)+"\t simulate:"+simulate + "\t wbrs:"+wbrs+"\t autoNavigation:"+auto+"\t token:"+(token != null ? "***" : null)+"\t app_pkg:"+app_pkg);
	            
	            
	            // These comparisons use exact case. A page that matches none of the branches loads
	            // nothing.
	            if(showPage.equals("MainPage")) {
	            	//此界面不需要获取targetId等数据
	            	Log.d(TAG, showPage);
	            	Navigation navigation = Navigation.getInstance();
	            	// The message fields come from the last MsgPage launch and persist on the
	            	// singleton. Every later MainPage carries them until a MsgPage without a title
	            	// sets msgTitle to null.
	            	if (navigation.msgTitle == null || navigation.msgTitle.isEmpty()) {
	            		 super.loadUrl(url);

	            	} else {
	            		url = url + "&title=" + navigation.msgTitle + "&content=" + navigation.msgContent +"&json=" + navigation.msgJson;
	            		super.loadUrl(url);

	            	}
	            	
	            }else if(showPage.equals("SearchPage")) {
	            	Log.d(TAG, showPage);
	            	// keyword comes only from a caller-supplied Bundle, because the link path
	            	// never sets it.
	            	String keyword = bundle.getString("keyword");
	            	
	            	if(keyword == null) {
	            		 super.loadUrl(url);
	            		
	            	}else {
		            	url = url + "&keyword=" + keyword;
		            	super.loadUrl(url);
	            	}
	            	
	            	
	            }else if(showPage.equals("MapPage")) {
	            	Log.d(TAG, "MapPage");
	            	String targetID =bundle.getString("targetID");
	            	String curFloor = bundle.getString("curFloor");
	            	// targetID and curFloor are each added only when present; from a link,
	            	// curFloor is kept only when non-empty.
	            	if(targetID != null) {
		            	url = url + "&targetID=" + targetID;
		            }
	            	if(curFloor != null) {
		            	url = url + "&curFloor=" + curFloor;
		            }
	            	super.loadUrl(url);
	            }else if(showPage.equals("NavigationPage")) {
	            	String targetID =bundle.getString("targetID");
	        		Log.d(TAG, "NavigationPage targetID:"+targetID);
	            	if(targetID != null) {
		            	url = url + "&targetID=" + targetID;
		            }
    				Log.d(TAG, "url:"+maskToken(url));

    				super.loadUrl(url);
	            }else if(showPage.equals("RoutePage")) {
	            	Log.d(TAG, "NavigationPage");
	            	String targetID =bundle.getString("targetID");
	    			if(targetID != null) {
		            	url = url + "&targetID=" + targetID;
		            }
	    			super.loadUrl(url);
	            }else if(showPage.equals("MsgPage")) {
	            	Log.d(TAG, "MsgPage");
	    			
	            	// The values are saved on the singleton before the URL is built, which is what
	            	// lets later MainPage loads reuse them.
	            	String title =bundle.getString("title");
	            	String content =bundle.getString("content");
	            	String json =bundle.getString("json");
	            	Navigation navigation = Navigation.getInstance();
	            	navigation.msgTitle = title;
	            	navigation.msgContent = content;
	            	navigation.msgJson = json;
		            Log.d(TAG, maskToken(url));
		            url = url + "&title=" + navigation.msgTitle + "&content=" + navigation.msgContent +"&json=" + navigation.msgJson;
		            super.loadUrl(url);
	            }
	        }
	        
	    } 
    
	    /**
	     * The lifecycle overrides only log; the page stays as onCreate loaded it.
	     */
	    @Override
	    protected void onPause() { 
	        super.onPause();  
	        Log.d(TAG, "Navigetion onPause");
	        
	    }
	    
	    @Override
	    protected void onResume() { 
	        super.onResume();  
	        Log.d(TAG, "Navigetion onResume");
	    }
	    
	    @Override
	    protected void onStop() { 
	        super.onStop();  
	        Log.d(TAG, "Navigetion onStop");
	        
	    }
}
