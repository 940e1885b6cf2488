/*
 * Wraps one private SharedPreferences file, "magnumprefs", behind static setters and getters.
 * Every method first calls initPrefs, which opens the file lazily and caches it for all later
 * calls. Writes open a fresh editor, store into it and commit synchronously. A user record and two
 * kinds of location get dedicated key sets, and other values are stored under caller-supplied keys
 * with fixed defaults when they are absent.
 */
package com.zalmelix.solver.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.zalmelix.solver.model.User;

public class SharedPrefs {
	/**
	 * These public strings are key or type names for callers. Within this class only citylocation
	 * is read, as the selector in the location methods.
	 */
	public static String token="token";
	/**
	 * This is opened once and shared by every method.
	 */
	private static SharedPreferences mAppPreferences;
	/**
	 * Every write method replaces this with a new editor before using it.
	 */
	private static SharedPreferences.Editor mEditor;
	public static String currentCity="city";
	public static String citylocation="cityloc";
	public static String location="loc";
	/**
	 * These are private keys holding coordinates as decimal strings, one pair for the city
	 * location and one for the other location.
	 */
	private static String cityloclat="cityobjlat";
	private static String cityloclog="cityobjlog";
	private static String loclat="objlat";
	private static String loclog="objlog";
	public static String currentUser="user";
	public static String amount="amount";
	public static String sent="sent";
	public static String rate="rate";
	public static String latitude="lat";
	public static String longitude="log";
	public static String month="month";

	/**
	 * Only the first non-null call opens the file. Later contexts are ignored, so the file stays
	 * bound to the context passed the first time.
	 */
	private static void initPrefs(Context pCtx){
		if(mAppPreferences==null){
			mAppPreferences= pCtx.getSharedPreferences("magnumprefs", Context.MODE_PRIVATE);
		}
	}
	public static void setCurrentUser(Context context, User user){
		initPrefs(context);
		mEditor=mAppPreferences.edit();
		mEditor.putInt("stucod",user.getStucod());
		mEditor.putInt("stuadmno",user.getAdmNo());
		mEditor.putString("usrrol",user.getUsrrol());
		mEditor.putString("branchCode",user.getBranchCode());
		mEditor.putString("stuusrnam",user.getStuUserName());
		mEditor.putString("stupwd",user.getStuPassword());
		mEditor.commit();
	}
	/**
	 * This never returns null. If nothing was saved, the ints come back as 0 and the strings as
	 * "".
	 */
	public static User getUser(Context context){
		initPrefs(context);
		User user=new User();
		user.setStucod(mAppPreferences.getInt("stucod", 0));
		user.setAdmNo(mAppPreferences.getInt("stuadmno", 0));
		user.setUsrrol(mAppPreferences.getString("usrrol", ""));
		user.setBranchCode(mAppPreferences.getString("branchCode", ""));
		user.setStuUserName(mAppPreferences.getString("stuusrnam", ""));
		user.setStuPassword(mAppPreferences.getString("stupwd", ""));
		return user;
	}
	/**
	 * If type equals "cityloc" ignoring case, the city pair is written. Any other value writes the
	 * second pair. Latitude 12.5 is stored as the string "12.5".
	 */
	public static void setCurrentLocation(Context context,String type, Location currentLocation){
		initPrefs(context);
		mEditor=mAppPreferences.edit();
		if(type.equalsIgnoreCase(citylocation)){
			mEditor.putString(cityloclat, ""+ currentLocation.getLatitude());
			mEditor.putString(cityloclog, "" + currentLocation.getLongitude());
		}else{
			mEditor.putString(loclat, ""+ currentLocation.getLatitude());
			mEditor.putString(loclog, "" + currentLocation.getLongitude());
		}
		mEditor.commit();
	}
	public static Location getCurrentLocation(Context context, String type){
		Location currentLocation=new Location("");
		initPrefs(context);
		try{
			if(type.equalsIgnoreCase(citylocation)){
				currentLocation.setLatitude(Double.parseDouble(mAppPreferences.getString(cityloclat, null)));
				currentLocation.setLongitude(Double.parseDouble(mAppPreferences.getString(cityloclog,null)));
			}else{
				currentLocation.setLatitude(Double.parseDouble(mAppPreferences.getString(loclat, null)));
				currentLocation.setLongitude(Double.parseDouble(mAppPreferences.getString(loclog,null)));
			}
		}catch(Exception ee){
			currentLocation=null;       	 
			ee.printStackTrace();
		}
		return currentLocation;
	}
	public static void setStringData(Context pCtx, String pKey, String pValue){
		initPrefs(pCtx);
		mEditor=mAppPreferences.edit();
		mEditor.putString(pKey, pValue);
		mEditor.commit();
	}
	public static void setIntData(Context pCtx, String pKey, int pValue){
		initPrefs(pCtx);
		mEditor = mAppPreferences.edit();
		mEditor.putInt(pKey, pValue);
		mEditor.commit();
	}
	public static void setBooleanData(Context pCtx, String pKey, boolean pValue){
		initPrefs(pCtx);
		mEditor = mAppPreferences.edit();
		mEditor.putBoolean(pKey, pValue);
		mEditor.commit();
	}
	public static void setLongData(Context pCtx, String pKey, Long pValue){
		initPrefs(pCtx);
		mEditor = mAppPreferences.edit();
		mEditor.putLong(pKey, pValue);
		mEditor.commit();
	}
	/**
	 * The value is stored as its raw bit pattern in a long, because SharedPreferences has no
	 * double type. For example, 1.5 is stored as 4609434218613702656 and read back exactly by
	 * getDouble.
	 */
	public static void setDoubleData(Context pCtx, String pKey, Double pValue){
		initPrefs(pCtx);
		mEditor = mAppPreferences.edit();
		mEditor.putLong(pKey, Double.doubleToRawLongBits(pValue));
		mEditor.commit();
	}
	/**
	 * Returns null for a missing key. getInt, getBoolean and getLong return 0, false and 0
	 * instead.
	 */
	public static String getString(Context pCtx, String pKey){
		initPrefs(pCtx);
		return mAppPreferences.getString(pKey, null);
	}
	public static int getInt(Context pCtx, String pKey){
		initPrefs(pCtx);
		return mAppPreferences.getInt(pKey, 0);
	}
	public static boolean getBoolean(Context pCtx, String pKey){
		initPrefs(pCtx);
		return mAppPreferences.getBoolean(pKey, false);
	}
	public static long getLong(Context pCtx, String pKey){
		initPrefs(pCtx);
		return mAppPreferences.getLong(pKey, 0);
	}
	/**
	 * The default is the bit pattern of 0.0, so a missing key reads as 0.0.
	 */
	public static Double getDouble(Context pCtx, String pKey){
		initPrefs(pCtx);
		return Double.longBitsToDouble(mAppPreferences.getLong(pKey, Double.doubleToLongBits(0.0d)));
	}
	/**
	 * Removes every key in the file, including the user record and both locations.
	 */
	public static void clear(Context pCtx){
		initPrefs(pCtx);
		mEditor = mAppPreferences.edit();
		mEditor.clear();
		mEditor.commit();		 
	}

}
