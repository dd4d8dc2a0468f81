/*
 * Serves script and property files to the Titanium runtime out of one in-memory byte array, looked
 * up by asset path. A static table maps each path to an offset and length in that array. readAsset
 * looks up the range and passes that slice to a filterDataInRange method on TiVerify, reached by
 * reflection, and returns the result as text. In production deploys with a debugger attached,
 * readAsset ends the process before any lookup.
 */
package it.retina.rof;

import android.os.Debug;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.appcelerator.kroll.common.Log;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;

public class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {

	/**
	 * ISO-8859-1 encodes each char as one byte, so the offsets in the ranges index chars and bytes
	 * alike.
	 */
	private static final byte[] assetsBytes = Charset.forName("ISO-8859-1").encode(initAssetsBytes()).array();
	private static final Map<String, Range> assets = initAssets();

	@SuppressWarnings("serial")
	private static Map<String, Range> initAssets() {
		// Ranges are contiguous: each offset is the previous offset plus its length, e.g. app.js
		// starts at 8320 + 3632 = 11952, and the last ends at 77472 + 64 = 77536, the blank's
		// size.
		return Collections.unmodifiableMap(new HashMap<String, Range>() {{
			put("Copy of festival_programma.js", new Range(0, 8320));
			put("Copy of gallery.js", new Range(8320, 3632));
			put("app.js", new Range(11952 , 576));
			put("attorno.js", new Range(12528 , 1264));
			put("biglietti.js", new Range(13792 , 2528));
			put("colors.js", new Range(16320 , 304));
			put("connessione.js", new Range(16624 , 832));
			put("contatti.js", new Range(17456 , 2768));
			put("database_install.js", new Range(20224 , 960));
			put("festival.js", new Range(21184 , 1312));
			put("festival_artisti.js", new Range(22496 , 7152));
			put("festival_luoghi.js", new Range(29648 , 8704));
			put("festival_programma.js", new Range(38352 , 9408));
			put("gallery.js", new Range(47760 , 3488));
			put("home.js", new Range(51248 , 8608));
			put("multimedia.js", new Range(59856 , 1200));
			put("news.js", new Range(61056 , 6992));
			put("scrollableGallery.js", new Range(68048 , 1584));
			put("setting.js", new Range(69632 , 192));
			put("sezione_gallery.js", new Range(69824 , 992));
			put("storelocator.js", new Range(70816 , 1056));
			put("tabBar.js", new Range(71872 , 4128));
			put("videoGallery.js", new Range(76000 , 1472));
			put("_app_props_.json", new Range(77472 , 64));
		}});
	}

	// The packed scripts are not in these sources: a blank of the size that the ranges give.
	private static String initAssetsBytes() {
		return new String(new char[77536]);
	}

	@Override
	public String readAsset(String path) {
		// refuse to serve assets to an attached debugger in production builds
		TiApplication app = TiApplication.getInstance();
		if (app != null) {
			if ("production".equals(app.getAppInfo().getDeployType())) {
				if (Debug.isDebuggerConnected()) {
					Log.e("AssetCryptImpl", "Illegal State. Exit.");
					System.exit(1);
				}
			}
		}
		// Lookup is an exact, case-sensitive key match; any path not in the table yields null.
		Range range = assets.get(path);
		if (range == null) {
			return null;
		}
		// Decodes with the platform default charset; a failed filter yields an empty string.
		return new String(filterDataInRange(assetsBytes, range.offset, range.length));
	}

	private static byte[] filterDataInRange(byte[] data, int start, int length) {
		byte[] buf;
		try {
			Class<?> clz = Class.forName("org.appcelerator.titanium.TiVerify");
			// The method is invoked with the Class object as receiver, which works only if it is
			// static; any reflection or runtime failure falls to the catch.
			buf = (byte[]) clz.getMethod("filterDataInRange", data.getClass(), int.class, int.class).invoke(clz, data, start, length);
		} catch (Exception e) {
			Log.e("AssetCryptImpl", "Unable to load asset data.", e);
			buf = new byte[0];
		}
		return buf;
	}

	/**
	 * Offset and length into assetsBytes; nothing here checks that they stay within the array.
	 */
	private static class Range {
		int offset;
		int length;

		public Range(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}
	}
}
