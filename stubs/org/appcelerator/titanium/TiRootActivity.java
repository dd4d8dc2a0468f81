/*
 * Stand-in for the mobile SDK's root activity: on create it lets the application verify its
 * custom modules and reads the entry script, as the SDK does at launch. No JavaScript is run.
 */
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import org.appcelerator.kroll.util.KrollAssetHelper;

public class TiRootActivity extends Activity
{
	private static final String TAG = "TiRootActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		((TiApplication) getApplication()).verifyCustomModules(this);
		String script = KrollAssetHelper.readAsset("app.js");
		Log.i(TAG, "app.js: " + (script == null ? "not found" : script.length() + " chars"));
	}
}
