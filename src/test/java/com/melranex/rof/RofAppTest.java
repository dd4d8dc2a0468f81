/*
 * Starts the app under Robolectric through the launch intent that the package manager resolves
 * from the manifest, then checks what start-up left in the shared static state: the application
 * instance, app info, asset reader, runtime external modules, stylesheet and custom module info.
 * launch() is shared with StartApp. That state is filled in only as the application and activity
 * are created, so the tests that read it call launch() first. The manifest test needs no launch,
 * because it only queries the package manager.
 */
package com.melranex.rof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.Arrays;

import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RofAppTest
{
	/** Starts the activity that the package manager gives as the app's launch intent. */
	static ActivityController<? extends Activity> launch() throws Exception
	{
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// If the manifest declares no launcher activity this intent is null, and the next line
		// throws, failing the caller.
		Intent intent = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// asSubclass throws ClassCastException if the manifest names a class that is not an
		// Activity.
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, post-create and resume in order, so the activity comes back
		// resumed.
		return Robolectric.buildActivity(activity, intent).setup();
	}

	@Test
	public void launchStartsTheAppFromItsManifest() throws Exception
	{
		ActivityController<? extends Activity> controller = launch();

		assertTrue(controller.get() instanceof RofActivity);
		assertTrue(controller.get().isResumed());
		assertTrue(controller.get().getApplication() instanceof RofApplication);
		// TiApplication.onCreate stores the running application, so the Android application and
		// the SDK's instance must be one object.
		assertSame(controller.get().getApplication(), TiApplication.getInstance());
		RofAppInfo info = (RofAppInfo) TiApplication.getInstance().getAppInfo();
		assertEquals("com.melranex.rof", info.getId());
		assertEquals("production", info.getDeployType());
		assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);
		// The cast throws if the installed runtime is not a V8Runtime; assertSame compares the
		// registered Class object itself.
		assertSame(ti.map.MapBootstrap.class, ((V8Runtime) KrollRuntime.getInstance()).getExternalModules().get("ti.map"));
		assertTrue(TiApplication.getInstance().getStylesheet() instanceof ApplicationStylesheet);
		assertEquals("2.2.3", KrollModule.getCustomModuleInfos().get("ti.map").version);
	}

	@Test
	public void assetReaderServesOnlyKnownPaths() throws Exception
	{
		launch();

		// An AssetCryptImpl is installed by now, so this null comes from it, not from a missing
		// reader.
		assertNull(KrollAssetHelper.readAsset("missing.js"));
		// No decoder of the packed scripts is present, so a known script reads as empty.
		assertEquals("", KrollAssetHelper.readAsset("app.js"));
	}

	@Test
	public void manifestDeclaresAndRequestsMapsReceive() throws Exception
	{
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		// Throws NameNotFoundException, failing the test, if the manifest does not declare the
		// permission.
		PermissionInfo declared = pm.getPermissionInfo(Manifest.permission.MAPS_RECEIVE, 0);
		PackageInfo pkg = pm.getPackageInfo("com.melranex.rof", PackageManager.GET_PERMISSIONS);

		assertEquals(PermissionInfo.PROTECTION_SIGNATURE, declared.getProtection());
		assertTrue(Arrays.asList(pkg.requestedPermissions).contains(Manifest.permission.MAPS_RECEIVE));
		// The app's and the UI module's Manifest classes must name the same permission string.
		assertEquals(Manifest.permission.MAPS_RECEIVE, ti.modules.titanium.ui.Manifest.permission.MAPS_RECEIVE);
	}
}
