/*
 * Starts the application. After the base setup it installs constant app metadata, an asset
 * decryptor, a V8 runtime that binds the map module to "ti.map", and an empty stylesheet. It then
 * registers descriptive information for that module.
 */
package com.melranex.rof;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

public final class RofApplication extends TiApplication {

	private static final String TAG = "RofApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		appInfo = new RofAppInfo(this);
		postAppInfo();

		// Install the asset decryptor.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());

		V8Runtime runtime = new V8Runtime();
		// The module is added to the runtime before KrollRuntime.init receives it, so the binding
		// is in place when initialization starts.
		runtime.addExternalModule("ti.map", ti.map.MapBootstrap.class);
		KrollRuntime.init(this, runtime);

		this.stylesheet = new ApplicationStylesheet();

		postOnCreate();

		/* Custom modules */
		KrollModule.addCustomModuleInfo(new KrollModuleInfo("map","ti.map","f0d8fd44-86d2-4730-b67d-bd454577aeee","2.2.3","External version of Map module to support new Google Map v2 sdk","Jordan Sample","Apache Public License v2","Copyright (c) 2013 by Appcelerator, Inc."));	}

	/**
	 * Performs no checks, so any root activity is accepted.
	 */
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
		// Nothing to verify.
	}

}
