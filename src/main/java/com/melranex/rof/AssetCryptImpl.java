/*
 * Serves the app's bundled scripts and properties file from one packed byte block. A fixed table
 * maps each asset path to a slice of that block, and reading an asset decodes its slice through a
 * class looked up by reflection. Both static fields are built once, when the class loads. Before
 * any lookup, a production build exits if a debugger is attached.
 */
package com.melranex.rof;

import android.os.Debug;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt
{
	/**
	 * ISO-8859-1 encodes each char as one byte, so character positions in the string line up with
	 * the byte offsets used by the ranges.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private static final Map<String, Range> assets = initAssets();
	
	/**
	 * Marks one asset's slice of the packed block: it starts at offset and runs for length bytes.
	 */
	private static class Range
	{
		int offset;
		int length;
		
		public Range(int offset, int length)
		{
			this.offset = offset;
			this.length = length;
		}
	}
	
	private static Map<String, Range> initAssets()
	{
		// The ranges sit end to end. Each offset is the previous offset plus its length, and the
		// last one ends at 77504 + 64 = 77568.
		Map<String, Range> aMap = new HashMap<String, Range>();
		aMap.put("Copy of festival_programma.js", new Range(0, 8320));
		aMap.put("Copy of gallery.js", new Range(8320, 3632));
		aMap.put("app.js", new Range(11952, 576));
		aMap.put("attorno.js", new Range(12528, 1280));
		aMap.put("biglietti.js", new Range(13808, 2528));
		aMap.put("colors.js", new Range(16336, 304));
		aMap.put("connessione.js", new Range(16640, 832));
		aMap.put("contatti.js", new Range(17472, 2768));
		aMap.put("database_install.js", new Range(20240, 960));
		aMap.put("festival.js", new Range(21200, 1312));
		aMap.put("festival_artisti.js", new Range(22512, 7136));
		aMap.put("festival_luoghi.js", new Range(29648, 8720));
		aMap.put("festival_programma.js", new Range(38368, 9408));
		aMap.put("gallery.js", new Range(47776, 3504));
		aMap.put("home.js", new Range(51280, 8608));
		aMap.put("multimedia.js", new Range(59888, 1200));
		aMap.put("news.js", new Range(61088, 7008));
		aMap.put("scrollableGallery.js", new Range(68096, 1568));
		aMap.put("setting.js", new Range(69664, 192));
		aMap.put("sezione_gallery.js", new Range(69856, 992));
		aMap.put("storelocator.js", new Range(70848, 1056));
		aMap.put("tabBar.js", new Range(71904, 4128));
		aMap.put("videoGallery.js", new Range(76032, 1472));
		aMap.put("_app_props_.json", new Range(77504, 64));

		// The map is read-only, so the table can't change after the class loads.
		return Collections.unmodifiableMap(aMap);
	}

	// The packed scripts are not in these sources: a blank of the size that the ranges give.
	private static String initAssetsBytes()
	{
		return new String(new char[77568]);
	}
	
	@Override
	public String readAsset(String path)
	{
		TiApplication app = TiApplication.getInstance();
		boolean isDist = false;
		// With no application instance, isDist stays false and the debugger check is skipped.
		if (app != null) {
			isDist = "production".equals(app.getAppInfo().getDeployType());
		}
		// Refuse to run a production build with a debugger attached
		if (isDist && Debug.isDebuggerConnected()) {
			Log.e("AssetCryptImpl", "Illegal State. Exit.");
			System.exit(1);
		}
		Range range = assets.get(path);
		if (range == null) {
			// An unknown path gives null. A decoding failure gives an empty string instead.
			return null;
		}
		return new String(AssetCryptImpl.filterDataInRange(assetsBytes, range.offset, range.length));
	}
	
	// Decodes the asset slice through TiVerify, loaded reflectively
	private static byte[] filterDataInRange(byte[] data, int offset, int length)
	{
		byte[] newData = new byte[0];
		try {
			Class<?> c = Class.forName("org.appcelerator.titanium.TiVerify");
			Method m = c.getMethod("filterDataInRange", data.getClass(), int.class, int.class);
			// Any failure here is caught, including a missing class or method or an error thrown
			// during the call. In that case the empty array is returned.
			newData = (byte[]) m.invoke(c, data, offset, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
		}
		return newData;
	}
	
}
